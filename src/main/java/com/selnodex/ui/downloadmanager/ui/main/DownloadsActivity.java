/*
 * Builds its layout in code: a settings button above a tab strip and a two-page ViewPager2.
 * TabLayoutMediator keeps the selected tab and the pager position in step. The delete-confirmation
 * fragment is added once so both list tabs can reach it by tag.
 */
package com.selnodex.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selnodex.R;
import com.selnodex.ui.downloadmanager.ui.settings.SettingsActivity;

import app.player.dialog.DeleteDownloadDialogFragment;

/**
 * The downloads, opened from the home screen's downloads entry: the queued and the completed
 * downloads in two tabs (p_2 labels them), each a {@link DownloadListFragment}; a button opens the
 * download settings. The delete question of a row's popup is asked by the
 * DeleteDownloadDialogFragment added here.
 */
public class DownloadsActivity extends AppCompatActivity {

    public TabLayout tabs;
    public ViewPager2 pager;
    public Button settingsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        settingsButton = new Button(this);
        settingsButton.setText(R.string.label_settings);
        settingsButton.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        root.addView(settingsButton);
        tabs = new TabLayout(this);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager2(this);
        // A view id lets the pager save and restore its state along with the activity.
        pager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager the space left under the button and the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 holds the queued downloads and page 1 the completed ones.
                return DownloadListFragment.newInstance(position == 1);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(tabs, pager, new com.applovin.exoplayer2.a.p_2(0)).attach();
        // After a recreation the fragment manager restores the earlier instance, so a new one is
        // added only when none exists.
        if (getSupportFragmentManager().findFragmentByTag(DeleteDownloadDialogFragment.TAG) == null) {
            // commitNow adds it at once, so the lists' popups find it by tag without waiting on a
            // pending transaction.
            getSupportFragmentManager().beginTransaction()
                    .add(new DeleteDownloadDialogFragment(), DeleteDownloadDialogFragment.TAG).commitNow();
        }
    }
}
