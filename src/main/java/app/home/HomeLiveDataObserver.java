package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import api.model.HomeResponse;

import app.model2.PersonInfo;

import app.stream.MediaListAdapter;
import app.streaming.listeners.CastersAdapter;
import app.stream.PinnedAdapter;

import java.util.List;

import media.Movie;

import app.api.ApiResponse;

/**
 * One Observer class serves four LiveData streams of the home fragment, with kind picking the
 * branch: 0 stores an API response value in preferences, 1 feeds popular casters, 2 feeds this
 * week's movies and toggles that row, and any other value feeds latest episodes. Each list branch
 * swaps the adapter's items and activity before notifying it.
 */
public final class HomeLiveDataObserver implements Observer {

    public final int kind;
    public final HomeFragment2 fragment;

    public HomeLiveDataObserver(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        switch (kind) {
            case 0:
                ApiResponse r = (ApiResponse) object;
                int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                // sectionFooter must parse as a decimal integer or parseInt throws
                // NumberFormatException, and getCode must be non-null since intValue unboxes it.
                if (r.getStatus().getCode().intValue() == Integer.parseInt(fragment.sectionFooter)) {
                    // apply() queues the write asynchronously, so each value is visible in memory
                    // at once but reaches disk later.
                    fragment.prefsEditor.putString(fragment.searchQuery, fragment.sectionSubtitle).apply();
                    fragment.prefsEditor.putString("brx", r.getValue()).apply();
                } else {
                    fragment.prefsEditor.putString(fragment.searchQuery, fragment.sectionSubtitle).apply();
                    fragment.prefsEditor.putString("brx", r.getValue()).apply();
                }
                break;

            case 1:
                HomeResponse pc = (HomeResponse) object;

                CastersAdapter castersAdapter = fragment.castersAdapter;
                List<PersonInfo> casters = pc.getPopularCasters();
                FragmentActivity castersActivity = fragment.requireActivity();
                // The adapter's list and activity are replaced wholesale, and notifyDataSetChanged
                // makes the list redraw every row.
                castersAdapter.items = casters;
                castersAdapter.activity = castersActivity;
                castersAdapter.notifyDataSetChanged();
                fragment.castersAdapter.getItemCount();
                break;

            case 2:
                HomeResponse l2 = (HomeResponse) object;

                MediaListAdapter thisWeekAdapter = fragment.favoriteAdapter;
                List<Movie> thisWeek = l2.getThisweek();
                FragmentActivity thisWeekActivity = fragment.requireActivity();
                thisWeekAdapter.items = thisWeek;
                thisWeekAdapter.activity = thisWeekActivity;
                thisWeekAdapter.notifyDataSetChanged();
                // An empty this-week list hides both the label and the list; any item shows them
                // again, so the row follows each update.
                if (fragment.favoriteAdapter.getItemCount() == 0) {
                    fragment.binding.thisWeekLabel.setVisibility(View.GONE);
                    fragment.binding.thisWeekList.setVisibility(View.GONE);
                } else {
                    fragment.binding.thisWeekList.setVisibility(View.VISIBLE);
                    fragment.binding.thisWeekLabel.setVisibility(View.VISIBLE);
                }
                break;

            // Every kind other than 0, 1 or 2 lands here and is treated as a HomeResponse carrying
            // latest episodes.
            default:
                HomeResponse l3 = (HomeResponse) object;

                PinnedAdapter episodesAdapter = fragment.episodeAdapter;
                List episodes = l3.getLatestEpisodes();
                FragmentActivity episodesActivity = fragment.requireActivity();
                episodesAdapter.items = episodes;
                episodesAdapter.activity = episodesActivity;
                episodesAdapter.notifyDataSetChanged();
                break;
        }
    }
}
