/*
 * Copies sections of a HomeResponse into HomeFragment2's row adapters, with the type fixed at
 * construction choosing the row: 0 fills the featured pager, 1 the latest-movies row, and any
 * other value the latest anime episodes row. Each branch writes the new list and the fragment's
 * shared services straight onto the adapter's public fields, then calls notifyDataSetChanged so
 * the redraw uses what was just assigned. Branches 1 and default then read the adapter's item
 * count back to decide whether their title and list are shown.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import api.model.HomeResponse;
import episodes.EpisodeEntry;
import videos.EpisodeItem;
import episodes.Episode2;
import media.Movie;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.api.ApiClient;
import repository.ApiService;
import repository.ContentFactory;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.ContentAdapter;

/**
 * One class serves several rows, so adding a row means adding a case to the switch and
 * constructing an instance with the matching type.
 */
public final class AdapterUpdateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for featured, 1 for latest movies, and any other value,
     * negatives included, for latest anime episodes.
     */
    public final int type;
    public final HomeFragment2 fragment;

    public AdapterUpdateObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The emission is cast without a null check, so a null value throws
                // NullPointerException at getFeatured.
                HomeResponse homeResponse = (HomeResponse) obj;
                AnimeEpisodeHandler animeEpisodeAdapter = this.fragment.animeEpisodeHandler;
                List<EpisodeEntry> featured = homeResponse.getFeatured();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                ApiService networkRepository = this.fragment.adsRepository;
                ProfilePreferences sessionManager = this.fragment.appPrefs;
                AppContext deviceRepository = this.fragment.appContext;
                DownloadManager settingsRepository = this.fragment.networkSettings;
                ContentFactory player = this.fragment.adConfig;
                ApiClient playerContainer = this.fragment.pagerLayout;
                // All fields are assigned before notifyDataSetChanged, so the redraw that follows
                // sees the new list together with the current activity and the fragment's services
                // rather than a mix of old and new.
                animeEpisodeAdapter.items = featured;
                animeEpisodeAdapter.context = requireActivity;
                animeEpisodeAdapter.apiService = networkRepository;
                animeEpisodeAdapter.profilePreferences = sessionManager;
                animeEpisodeAdapter.appContext = deviceRepository;
                animeEpisodeAdapter.downloadManager = settingsRepository;
                animeEpisodeAdapter.contentFactory = player;
                animeEpisodeAdapter.apiClient = playerContainer;
                animeEpisodeAdapter.notifyDataSetChanged();
                this.fragment.showLoader = true;
                // 0 is View.VISIBLE and 8 is View.GONE: once featured data arrives the content and
                // featured block appear and the progress bar goes away, whether or not the
                // featured list has any items.
                this.fragment.binding.scrollView.setVisibility(0);
                this.fragment.binding.featuredLayout.setVisibility(0);
                this.fragment.binding.progressBar.setVisibility(8);
                return;
            case 1:
                HomeResponse homeResponse2 = (HomeResponse) obj;
                ContentAdapter latestAdapter = this.fragment.featuredAdapter;
                List<Movie> latest = homeResponse2.getLatest();
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                latestAdapter.items = latest;
                latestAdapter.context = requireActivity2;
                latestAdapter.notifyDataSetChanged();
                // Example: a response whose latest list has 0 entries gives a count of 0, so title
                // and recycler become GONE; with 5 entries both become VISIBLE again, so a row
                // hidden earlier comes back on a later emission.
                if (this.fragment.featuredAdapter.getItemCount() == 0) {
                    this.fragment.binding.latestTitle.setVisibility(8);
                    this.fragment.binding.latestRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.latestTitle.setVisibility(0);
                this.fragment.binding.latestRecycler.setVisibility(0);
                return;
            default:
                HomeResponse productsItem = (HomeResponse) obj;
                CastQueueManager categoryAdapter = this.fragment.directorAdapter;
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                // Unlike case 0, this adapter gets no ApiClient; only the fields assigned below
                // are refreshed on each emission.
                List<Episode2> categoryItems = productsItem.getLatestEpisodesAnimes();
                AppContext completeViewBuilder = this.fragment.appContext;
                ApiService bridgeCallback = this.fragment.adsRepository;
                ProfilePreferences session = this.fragment.appPrefs;
                DownloadManager networkConfig = this.fragment.networkSettings;
                ContentFactory playerFactory = this.fragment.adConfig;
                categoryAdapter.items = categoryItems;
                categoryAdapter.context = requireActivity3;
                categoryAdapter.appContext = completeViewBuilder;
                categoryAdapter.apiService = bridgeCallback;
                categoryAdapter.profilePreferences = session;
                categoryAdapter.downloadManager = networkConfig;
                categoryAdapter.contentFactory = playerFactory;
                categoryAdapter.notifyDataSetChanged();
                // Same count rule as case 1: an empty anime episodes list hides the title and
                // recycler, any item shows both.
                if (this.fragment.directorAdapter.getItemCount() == 0) {
                    this.fragment.binding.latestAnimeEpisodesTitle.setVisibility(8);
                    this.fragment.binding.latestAnimeEpisodesRecycler.setVisibility(8);
                    return;
                }
                this.fragment.binding.latestAnimeEpisodesTitle.setVisibility(0);
                this.fragment.binding.latestAnimeEpisodesRecycler.setVisibility(0);
                return;
        }
    }
}
