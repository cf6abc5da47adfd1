/*
 * Builds the browse screen's views in code: a tab strip above a pager that fills the rest of the
 * height. When the view is created, the page list is worked out once from the injected settings,
 * and the pager's adapter builds each page from that list on request; the tab strip is then tied
 * to the pager, so the number of tabs follows the number of pages. settingsManager must be set
 * before onViewCreated runs, because pages() reads it. The view fields are cleared again when the
 * view is destroyed.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.callbacks.n0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selnodex.di.Injectable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.genres.BrowseFragment;
import app.genres.GenresFragment;
import app.genres.NetworksFragment;
import app.settings.SettingsResponse;
import core.AppContext;

/**
 * The browse screen in tabs. With browse mode 1: the live TV browser and the networks; otherwise
 * movies, series, then anime and networks where the server enables them, each a genres grid.
 * n0_2 names the tabs.
 */
public class TabHost extends Fragment implements Injectable {

    /** Set by the members injector. */
    public AppContext settingsManager;

    public TabLayout tabs;
    public ViewPager2 pager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(inflater.getContext());
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager2(inflater.getContext());
        // Views without an id are skipped when the view tree saves and restores its state, so the
        // pager gets a fresh one.
        pager.setId(View.generateViewId());
        // A height of 0 with weight 1 gives the pager all the height the tabs leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once per view: both the count and createFragment read this same list, so a
        // settings change only shows when the view is next created.
        final List<Supplier<Fragment>> pages = pages();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each call runs the supplier and returns a new fragment, so the adapter can
                // rebuild a page it has dropped.
                return pages.get(position).get();
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        new TabLayoutMediator(tabs, pager, new n0_2(this, 0)).attach();
    }

    /** The pages in the order n0_2 labels them. */
    public List<Supplier<Fragment>> pages() {
        List<Supplier<Fragment>> pages = new ArrayList<>();
        SettingsResponse settings = settingsManager.getSettings();
        // Browse mode 1 returns its two pages at once, without the anime and networks checks.
        if (settings.getBrowseMode() == 1) {
            pages.add(BrowseFragment::new);
            pages.add(NetworksFragment::new);
            return pages;
        }
        pages.add(GenresFragment::new);
        pages.add(GenresFragment::new);
        // The anime flag may be null; null counts as off, and the null check comes before the
        // compare so that a null is never unboxed. For example, mode 0 with anime 1 and networks 0
        // gives three pages.
        boolean anime = settings.getAnimeEnabled() != null && settings.getAnimeEnabled() == 1;
        if (anime) {
            pages.add(GenresFragment::new);
        }
        if (settings.getNetworksEnabled() == 1) {
            pages.add(NetworksFragment::new);
        }
        return pages;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment does not keep the old views while it has no view.
        tabs = null;
        pager = null;
    }
}
