/*
 * On each season chosen in the spinner, rebuilds the episode list. It marks the selection on the
 * activity and checks its state. It then creates a new SeasonEpisodesAdapter for the show and
 * season, fills it with that season's episodes and installs it on the episode RecyclerView. The
 * activity's episodesAdapter field is updated to point at the adapter in use.
 */
package app.lanmezo.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import media.Movie;
import seasons.SeasonInfo;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Movie episode;

    public SeasonSpinnerListener(SerieDetailsActivity activity, Movie episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.seasonSelected = true;
        activity.verifyState();
        // finishAffinity only asks the activities to finish; this method carries on and still
        // builds the list below.
        if (!activity.stateValid) {
            activity.finishAffinity();
        }
        // The spinner's items must be SeasonInfo objects, or this cast throws ClassCastException.
        SeasonInfo seasonInfo = (SeasonInfo) parent.getItemAtPosition(position);
        String seasonNumber = String.valueOf(seasonInfo.getSeasonNumber());
        String seasonTitle = seasonInfo.getName();
        String backgroundImg = seasonInfo.getPosterPath();
        // A fresh LinearLayoutManager is set on every selection, replacing the previous one.
        activity.binding.recyclerViewEpisodes.setLayoutManager(
                new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);

        Movie m = this.episode;

        // The show's id fills both the first and the fourth arguments.
        SeasonEpisodesAdapter adapter = new SeasonEpisodesAdapter(
                m.getId(),
                seasonNumber,
                seasonTitle,
                m.getId(),
                activity.sharedPreferences,
                activity.authManager,
                activity.settingsManager,
                activity.mediaRepository,
                m.getTitle(),
                m.getPremium(),
                activity.tokenManager,
                activity,
                m.getPosterPath(),
                m,
                activity.currentGenre,
                m.getBackdropPath());


        activity.episodesAdapter = adapter;

        adapter.episodes = seasonInfo.getEpisodes();

        adapter.notifyDataSetChanged();

        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);

    }


    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
