/*
 * LiveData observer that renders a Movie in one of two ways chosen by kind. Kind 0 lists the
 * movie's seasons in the seasons RecyclerView. Any other kind lists its videos as servers in the
 * videos RecyclerView. Each change creates a new adapter, stores it on the player, wires the
 * player and mainPlayer into it, and attaches it with a vertical LinearLayoutManager.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import adapters.SeasonsAdapter;
import adapters.ServerAdapter;
import media.Movie;
import media.Movie;
import seasons.SeasonInfo;
import core.AppContext;
import videos.EpisodeItem;

public final class PlayerItemObserver implements Observer {
    /**
     * Both branches cast the value to Movie, so kind only selects which part of the movie is
     * shown.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerItemObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    private void showSeasons(Movie mediaLink) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        List<SeasonInfo> seasons = mediaLink.getSeasons();
        player.binding.seasonsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.seasonsRecyclerView.setHasFixedSize(true);
        SeasonsAdapter seasonsAdapter = new SeasonsAdapter();
        // A new SeasonsAdapter replaces the player's previous one on every change rather than
        // reusing it.
        player.seasonsAdapter = seasonsAdapter;
        EasyPlexMainPlayer mainPlayer = player.mainPlayer;
        seasonsAdapter.items = seasons;
        seasonsAdapter.notifyDataSetChanged();
        seasonsAdapter.player = mainPlayer;
        seasonsAdapter.listener = player;
        player.binding.seasonsRecyclerView.setAdapter(player.seasonsAdapter);
    }

    private void showServers(Movie videoD) {
        int i = EasyPlexMainPlayer.PLAYER_FLAG;
        player.binding.videosRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.videosRecyclerView.setHasFixedSize(true);
        ServerAdapter serverAdapter = new ServerAdapter();
        player.serverAdapter = serverAdapter;
        // The movie's video entries become the server list, one row per EpisodeItem.
        List<EpisodeItem> items = videoD.getVideos();
        EasyPlexMainPlayer mainPlayer = player.mainPlayer;
        AppContext settingsManager = player.settingsManager;
        serverAdapter.items = items;
        serverAdapter.settingsManager = settingsManager;
        serverAdapter.listener = player;
        serverAdapter.notifyDataSetChanged();
        serverAdapter.player = mainPlayer;
        // mainPlayer is assigned to both the player and mainPlayer fields, and the hosting
        // activity goes in as both listener and playerHost.
        serverAdapter.mainPlayer = mainPlayer;
        serverAdapter.playerHost = player;
        // Attaching last means the adapter is fully configured before the RecyclerView first binds
        // its rows.
        player.binding.videosRecyclerView.setAdapter(player.serverAdapter);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // A non-zero kind always routes to the server list, never to seasons.
        if (this.kind == 0) {
            showSeasons((Movie) obj);
        } else {
            showServers((Movie) obj);
        }
    }
}
