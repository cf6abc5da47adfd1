package app.speed;

import com.google.android.exoplayer2.ExoPlayer;

import app.player.BasePlayerActivity;

/**
 * The player's playback-speed picker: the player whose speed a picked entry sets, and the player
 * screen whose controls show the speed label (StreamPickerClickListener, kind 1).
 */
public final class SpeedHolder {

    public final ExoPlayer player;
    public final BasePlayerActivity host;

    public SpeedHolder(ExoPlayer player, BasePlayerActivity host) {
        this.player = player;
        this.host = host;
    }
}
