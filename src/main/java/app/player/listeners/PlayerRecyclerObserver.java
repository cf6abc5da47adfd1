/*
 * LiveData observer whose kind decides the view it updates: kind 0 takes a Movie and fills the
 * seasons RecyclerView with its seasons, and any other kind takes a SeasonInfo and fills the
 * videos RecyclerView with its episodes. Each update creates a new adapter, stores it on the
 * player so other code can reach it, wires in the player and mainPlayer, and attaches it with a
 * vertical LinearLayoutManager.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import adapters.EpisodeListAdapter;
import adapters.SeasonsAdapter;
import media.Movie;
import seasons.SeasonInfo;
import core.AppContext;
import videos.EpisodeItem;
import episodes.Episode;

public final class PlayerRecyclerObserver implements Observer {
    /**
     * kind must agree with the LiveData's value type; a mismatch makes the cast in onChanged throw
     * ClassCastException.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerRecyclerObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    private void showSeasons(Movie videoD) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        List<SeasonInfo> seasons = videoD.getSeasons();
        player.binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.seasonsRecyclerView.setHasFixedSize(true);
        SeasonsAdapter seasonsAdapter = new SeasonsAdapter();
        // The player's seasonsAdapter field is replaced with this new instance on every change.
        player.seasonsAdapter = seasonsAdapter;
        EasyPlexMainPlayer mainPlayer = player.mainPlayer;
        // The list is assigned before the adapter is attached, so setAdapter shows the new seasons
        // directly.
        seasonsAdapter.items = seasons;
        seasonsAdapter.notifyDataSetChanged();
        seasonsAdapter.player = mainPlayer;
        seasonsAdapter.listener = player;
        player.binding.seasonsRecyclerView.setAdapter(player.seasonsAdapter);
    }

    private void showEpisodes(SeasonInfo res) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        List<Episode> items = res.getEpisodes();
        player.binding.videosRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.videosRecyclerView.setHasFixedSize(true);
        EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter();
        // Each call swaps a new EpisodeListAdapter into the player's field before attaching it.
        player.episodeListAdapter = episodeListAdapter;
        EasyPlexMainPlayer mainPlayer = player.mainPlayer;
        AppContext settingsManager = player.settingsManager;
        episodeListAdapter.items = items;
        episodeListAdapter.listener = player;
        // The settings manager is handed to the adapter together with the player as item listener.
        episodeListAdapter.settingsManager = settingsManager;
        episodeListAdapter.notifyDataSetChanged();
        episodeListAdapter.player = mainPlayer;
        player.binding.videosRecyclerView.setAdapter(player.episodeListAdapter);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Every kind other than 0 takes the episodes branch.
        if (this.kind == 0) {
            showSeasons((Movie) obj);
        } else {
            showEpisodes((SeasonInfo) obj);
        }
    }
}
