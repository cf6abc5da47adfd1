/*
 * Handles a selection in the season spinner. It records the position on the player, re-hides the
 * system UI and shows the season's name. It then rebuilds the horizontal episodes list with a new
 * PlayerMenuController fed that season's episodes. A nothing-selected event only re-hides the
 * system UI.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.menu.PlayerMenuController;
import media.Movie;
import seasons.SeasonInfo;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;

public final class ServerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Movie episode;
    public final EasyPlexMainPlayer player;

    public ServerSpinnerListener(EasyPlexMainPlayer easyPlexMainPlayer, Movie mediaDetail) {
        this.player = easyPlexMainPlayer;
        this.episode = mediaDetail;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // GenreListSubscriber and GenresSubscriber read this position back to reselect the same
        // entry after a reload.
        this.player.spinnerPosition = position;
        AppUtils.hideSystemUi(this.player, true, 5000);
        // The spinner's items must be SeasonInfo objects, or this cast throws ClassCastException.
        SeasonInfo seasonData = (SeasonInfo) parent.getItemAtPosition(position);
        String season_number = String.valueOf(seasonData.getSeasonNumber());
        String season_name = seasonData.getName();
        String movie_id = String.valueOf(this.episode.getId());
        String season_slug = seasonData.getSlug();
        this.player.binding.seasonTitle.setText(seasonData.getName());
        this.player.binding.episodesRecyclerView.setHasFixedSize(true);
        this.player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal and false keeps normal order, so episodes scroll left to
        // right.
        this.player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this.player, 0, false));
        this.player.binding.episodesRecyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(this.player, 0)));
        // Keeps up to 20 offscreen item views ready before they are recycled.
        this.player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // The controller receives the movie id and the season's slug, number and name, plus the
        // player's managers and the player itself.
        this.player.episodesAdapter = new PlayerMenuController(movie_id, season_slug, season_number, season_name, this.player.mainPlayer, this.player.authManager, this.player.settingsManager, this.player.playbackManager, this.player.tokenManager, this.player);
        // PREVENT_WHEN_EMPTY defers restoring scroll state until the adapter holds items.
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Episodes are assigned after construction and before attachment, so the list appears with
        // its data already in place.
        this.player.episodesAdapter.episodes = seasonData.getEpisodes();
        this.player.episodesAdapter.notifyDataSetChanged();
        this.player.binding.episodesRecyclerView.setAdapter(this.player.episodesAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        AppUtils.hideSystemUi(this.player, true, 5000);
    }
}
