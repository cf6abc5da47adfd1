package app.player.dialog;

import android.content.Context;
import android.content.Intent;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.AppUtils;
import core.AppContext;
import media.DownloadItem;
import playback.PlaybackRequest;

/**
 * Opens a saved title (DownloadItem) from the player-choice sheet of a list row. The VLC and MX
 * Player rows (VlcPlayerClickListener and the like) send the User-Agent of the screen's settings
 * (parent.outer.userAgent); DialogActionClickListener runs the primary action (the app's player) or
 * the secondary one (Web Video Caster).
 */
public class ActionLauncher {
    public final Row parent;

    public ActionLauncher(Row parent) {
        this.parent = parent;
    }

    /** Plays url of item in the app's own player. */
    public void handlePrimaryAction(DownloadItem item, String url) {
        Intent intent = new Intent(parent.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, PlaybackRequest.create(item.getId(), null, null, "1".equals(item.type) ? "1" : "0",
                item.getTitle(), url, item.getPoster(), null, null, null, null, null, null, null, null, null, null, null, null,
                item.getPoster(), null, null, item.getTitle(), null, null, null, null, null));
        parent.outer.context.startActivity(intent);
    }

    /** Sends url of item to Web Video Caster. */
    public void handleSecondaryAction(DownloadItem item, String url) {
        AppUtils.startWebCast(parent.outer.context, url, item, parent.outer.userAgent);
    }

    /** The list row the sheet was opened from; outer is its screen. */
    public static final class Row {
        public final Screen outer;

        public Row(Screen outer) {
            this.outer = outer;
        }
    }

    /** The screen: its context and the settings whose User-Agent its links are opened with. */
    public static final class Screen {
        public final Context context;
        public final AppContext userAgent;

        public Screen(Context context, AppContext userAgent) {
            this.context = context;
            this.userAgent = userAgent;
        }
    }
}
