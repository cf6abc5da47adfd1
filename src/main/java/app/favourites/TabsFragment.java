package app.favourites;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selnodex.di.Injectable;

import com.applovin.exoplayer2.a.h0_2;

import core.AppContext;

/**
 * The user's list in tabs, opened from the home screen's header (SeriesSectionClickListener):
 * movies, series, then animes and streaming when the settings enable them (h0_2 kind 0 labels the
 * tabs). Each tab lists its own type: movies, series and animes (FavoritesListFragment), streaming
 * (FavouriteMoviesFragment).
 */
public class TabsFragment extends Fragment implements Injectable {

    /** The tab the screen opens on; set by the caller before it adds the screen. */
    public static int mode;

    /** Set by the members injector. */
    public AppContext settings;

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
        pager.setId(View.generateViewId());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int count = tabCount();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                String type = typeAt(position);
                return "streaming".equals(type) ? new FavouriteMoviesFragment() : FavoritesListFragment.newInstance(type);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        new TabLayoutMediator(tabs, pager, new h0_2(this, 0)).attach();
        if (mode > 0 && mode < count) {
            pager.setCurrentItem(mode, false);
        }
    }

    /** The type a tab lists, in the order h0_2 labels them. */
    public String typeAt(int position) {
        if (position == 0) {
            return "movie";
        }
        if (position == 1) {
            return "serie";
        }
        Integer anime = settings != null ? settings.get().getAnimeEnabled() : null;
        return position == 2 && anime != null && anime == 1 ? "anime" : "streaming";
    }

    /** Movies and series, plus one tab each for animes and streaming when enabled. */
    public int tabCount() {
        int count = 2;
        if (settings != null) {
            Integer anime = settings.get().getAnimeEnabled();
            if (anime != null && anime == 1) {
                count++;
            }
            if (settings.get().getStreamingEnabled() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabs = null;
        pager = null;
    }
}
