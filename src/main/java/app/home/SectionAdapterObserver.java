/*
 * Fills three HomeFragment2 rows from a HomeResponse, with type choosing the row: 0 latest
 * episodes, 1 popular, any other value upcoming. Each branch writes the list and its needed
 * context and services onto the adapter's public fields and calls notifyDataSetChanged. The first
 * two then hide or show their title and recycler based on the adapter's item count; the upcoming
 * branch leaves visibility alone.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import api.model.HomeResponse;
import videos.EpisodeItem;
import episodes.Episode2;
import media.Movie;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import repository.ApiService;
import app.stream.AnimeDownloadHandler;
import app.stream.MediaAdapter;
import releases.UpcomingItem;
import app.video.VideoAdapter;

public final class SectionAdapterObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    public SectionAdapterObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The emission is cast without a null check, so a null value throws
                // NullPointerException at getLatestEpisodes.
                HomeResponse productDataItem = (HomeResponse) obj;
                AnimeDownloadHandler writeTagsRunnable = this.fragment.actorAdapter;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                List<Episode2> metadata = productDataItem.getLatestEpisodes();
                AppContext analytics = this.fragment.appContext;
                ApiService security = this.fragment.adsRepository;
                ProfilePreferences preferences = this.fragment.appPrefs;
                DownloadManager cache = this.fragment.networkSettings;
                // Every field is set before notifyDataSetChanged so the redraw uses the new
                // episodes together with the current activity and services.
                writeTagsRunnable.items = metadata;
                writeTagsRunnable.context = requireActivity;
                writeTagsRunnable.appContext = analytics;
                writeTagsRunnable.apiService = security;
                writeTagsRunnable.profilePreferences = preferences;
                writeTagsRunnable.downloadManager = cache;
                writeTagsRunnable.notifyDataSetChanged();
                // Example: 0 latest episodes hides the title and recycler; 3 episodes make both
                // VISIBLE.
                if (this.fragment.actorAdapter.getItemCount() == 0) {
                    this.fragment.binding.latestEpisodesTitle.setVisibility(8);
                    this.fragment.binding.latestEpisodesRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.latestEpisodesTitle.setVisibility(0);
                this.fragment.binding.latestEpisodesRecycler.setVisibility(0);
                return;
            case 1:
                HomeResponse homeResponse = (HomeResponse) obj;
                MediaAdapter screenAdapter = this.fragment.historyAdapter;
                // The popular list goes into historyAdapter, and its count decides the popular
                // row's visibility.
                List<Movie> featured = homeResponse.getPopular();
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                screenAdapter.items = featured;
                screenAdapter.context = requireActivity2;
                screenAdapter.notifyDataSetChanged();
                if (this.fragment.historyAdapter.getItemCount() == 0) {
                    this.fragment.binding.popularTitle.setVisibility(8);
                    this.fragment.binding.popularRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.popularTitle.setVisibility(0);
                this.fragment.binding.popularRecycler.setVisibility(0);
                return;
            default:
                // Any type other than 0 or 1 reaches this branch.
                HomeResponse homeResponse2 = (HomeResponse) obj;
                VideoAdapter sitesAdapter = this.fragment.videoAdapter;
                List<UpcomingItem> siteItems = homeResponse2.getUpcoming();
                AppContext appContext = this.fragment.appContext;
                sitesAdapter.items = siteItems;
                // This adapter's context field receives the fragment's AppContext rather than the
                // activity used by the other rows.
                sitesAdapter.context = appContext;
                // No visibility change follows, so the upcoming row stays as it was even when the
                // list is empty.
                sitesAdapter.notifyDataSetChanged();
                return;
        }
    }
}
