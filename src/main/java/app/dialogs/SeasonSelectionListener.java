/*
 * Reacts to a season being picked in the spinner. It publishes the season number to the view
 * model's message LiveData, builds a new episode adapter for that season, and attaches it to the
 * episodes list before the activity refreshes. The switchMap on message is created and observed
 * once per listener, so later selections only change message, and the same observation passes each
 * new result to ResultRouter.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;

import callbacks.ViewModelFunction;
import media.Movie;
import seasons.SeasonInfo;

public final class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Movie anime;
    /**
     * Guards the one-time switchMap observation; without it, every selection would add another
     * observer.
     */
    private boolean episodesObserved;
    public SeasonSelectionListener(AnimeDetailsActivity activity, Movie anime) {
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        final SeasonInfo selectedSeason = (SeasonInfo) parent.getItemAtPosition(pos);
        final String seasonNumber = String.valueOf(selectedSeason.getSeasonNumber());
        final String seasonTitle = selectedSeason.getTitle();
        // The season's name is passed to the adapter as its server value.
        final String animeServer = selectedSeason.getName();
        AnimeDetailsActivity activity = this.activity;

        final AnimeViewModel viewModel = activity.animeViewModel;
        // Set before the switchMap is attached; LiveData delivers the current value to a newly
        // active observer, so the first selection's number still reaches it.
        viewModel.message.setValue(seasonNumber);

        // A fresh adapter replaces the previous season's on every selection, carrying the genre
        // name stored by the details binding.
        activity.episodeAdapter = new AdRewardHandler(
                anime.getId(),
                seasonTitle,
                seasonNumber,
                animeServer,
                activity.mediaRepository,
                activity.preferences,
                activity.settingsManager,
                activity.apiService,
                anime.getName(),
                anime.getBackdropPath(),
                activity.authManager,
                activity,
                anime.getPosterPath(), anime, activity.genreName,
                anime.getAccessLevel()
        );

        if (!episodesObserved) {
            episodesObserved = true;
            androidx.lifecycle.Transformations.switchMap(activity.animeViewModel.message, new ViewModelFunction(activity.animeViewModel, 0))
                    .observe(activity, new ResultRouter(this, 0));
        }


        activity.binding.episodesRecyclerView.setAdapter(activity.episodeAdapter);

        // The loaded flag is set before refreshEpisodes is called.
        activity.seasonsLoaded = true;
        activity.refreshEpisodes();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
