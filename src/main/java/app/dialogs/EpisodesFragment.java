/*
 * Shows the episodes of one season of a series, with a spinner to pick the season and a list that
 * refills when the pick changes. The series comes from the "serieDetail" argument. Each selection
 * builds a fresh AdRewardHandler adapter with the series, season and injected services. The view
 * model's showProgress value drives a switchMap whose result lists are submitted to that adapter.
 * Injection must finish before onCreateView, because the view model factory and the services are
 * read there.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.AnimeViewModel;

import app.ui.profile.LayoutEpisodesFragmentBinding;
import repository.ApiService;
import media.Movie;
import core.AppContext;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import genres.GenreItem;
import seasons.SeasonInfo;
import callbacks.ViewModelFunction;

import java.util.Iterator;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment implements Injectable {

    public LayoutEpisodesFragmentBinding binding;

    /**
     * Set to the last genre's name, e.g. genres [Drama, Action] give "Action"; it stays null when
     * the series has no genres.
     */
    public  String seasonName;

    public AnimeViewModel animeViewModel;

    public EpisodesFragment(){

    }

    /**
     * Replaced on every season selection; the observer lambdas read this field, so earlier
     * observers also submit to the newest adapter.
     */
    public  RewardedAdManager rewardedAdManager;


    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public DownloadManager dataHelper;

    @Inject
    public ApiService apiService;

    @Inject
    public SharedPreferences prefs;

    @Inject
    public AppContext appConfig;

    @Inject
    public ProfilePreferences dataStore;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);

        animeViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(AnimeViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        binding.recyclerView.setItemViewCacheSize(4);

        // requireArguments throws if the fragment has no arguments, and a missing "serieDetail"
        // gives null, which fails at getGenres.
        final Movie serie = requireArguments().getParcelable("serieDetail");

        for (GenreItem genreItem : serie.getGenres()) {
            seasonName = genreItem.getName();
        }

        if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {

            // The iterator's remove is used so that "Specials" entries can be dropped while
            // looping; this changes the series' own season list.
            for (Iterator<SeasonInfo> iterator = serie.getSeasons().iterator(); iterator.hasNext(); ) {
                SeasonInfo info = iterator.next();
                // The match is exact and case-sensitive.
                if (info.getName().equals("Specials")) {
                    iterator.remove();
                }
            }

            binding.seasonsSpinner.setItem(serie.getSeasons());

            // Selecting position 0 makes the listener below load the first remaining season.
            binding.seasonsSpinner.setSelection(0);

            binding.seasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    final SeasonInfo seasonInfo = (SeasonInfo) parent.getItemAtPosition(position);

                    final String season = String.valueOf(seasonInfo.getSeasonNumber());

                    final String seasonName = seasonInfo.getName();

                    // Posting the season number string triggers the switchMap below to produce the
                    // new list.
                    animeViewModel.showProgress.setValue(season);

                    final String seasonId = seasonInfo.getId();

                    // The seasonName passed in is the outer field (last genre), not the local
                    // season name declared above.
                    rewardedAdManager = new AdRewardHandler(serie.getId(), seasonId, season, seasonName, prefs, dataStore,
                            appConfig, apiService, serie.getPosterPath(), serie.getOriginalName(), dataHelper, requireActivity(),
                            serie.getImdbExternalId(), serie, EpisodesFragment.this.seasonName, serie.getTmdbId());
                    // The observation is tied to the view lifecycle, so the observers are removed
                    // when the view is destroyed.
                    androidx.lifecycle.Transformations.switchMap(animeViewModel.showProgress, new ViewModelFunction(animeViewModel, 0))
                            .observe(getViewLifecycleOwner(), list -> rewardedAdManager.submitList(list));

                    binding.recyclerView.setAdapter(rewardedAdManager);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing the container before nulling the binding drops
        // references to the old views; any use of binding after this throws.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }

}
