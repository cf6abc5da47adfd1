package app.player.listeners;

import android.content.Context;

/**
 * The player's subtitle download step: the screen whose external files folder the downloaded
 * subtitle archive (subs.zip) is unpacked into (RewardSubtitleListener, on download).
 */
public final class SubtitleDownloader {

    public final Context context;

    public SubtitleDownloader(Context context) {
        this.context = context;
    }
}
