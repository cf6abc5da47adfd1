package playerlist;

import android.app.Activity;
import android.content.Context;

import core.AppContext;
import playback.PlaybackRequest;

/**
 * The episode list shown inside the player: a row plays another episode's link in the running
 * player (ActionClickListener2 case 8; a link on a supported host is resolved first and its
 * quality picked through {@link PlayerLauncher}). The player screen is its context, controller,
 * activity and playerContext alike.
 */
public class PlayerEpisodesAdapter {
    public final Context context;
    public final Context playerContext;
    public final Activity activity;
    public final Activity controller;
    /** The settings (resolver address and key). */
    public final AppContext settings;
    /** The request handed to the player last. */
    public PlaybackRequest playbackRequest;

    public PlayerEpisodesAdapter(Activity player, AppContext settings) {
        this.context = player;
        this.playerContext = player;
        this.activity = player;
        this.controller = player;
        this.settings = settings;
    }

    /** One episode row. */
    public class PlayerEpisodeViewHolder {
        public final PlayerEpisodesAdapter outer = PlayerEpisodesAdapter.this;
    }
}
