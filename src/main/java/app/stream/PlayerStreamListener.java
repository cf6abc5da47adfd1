package app.stream;

import android.app.Dialog;
import android.view.View;

import app.player.callbacks.CastController;
import h9.AnimeItem;
import media.Movie;

/**
 * The built-in player row of the player choice sheet of a watch record's videos (kind 7: owner
 * the record's StreamSelection, media the Movie whose videos were listed, item the record): plays
 * the video at position in the app's player and closes the sheet.
 */
public final class PlayerStreamListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final CastController.PlayerCallbacks.StreamSelection owner;
    public final Movie media;
    public final AnimeItem item;

    public PlayerStreamListener(int position, int kind, Dialog dialog, CastController.PlayerCallbacks.StreamSelection owner,
            Movie media, AnimeItem item) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.media = media;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CastController.PlayerCallbacks.startStream(owner.callbacks, media, position, item,
                media.getVideos().get(position).getLink());
        dialog.hide();
    }
}
