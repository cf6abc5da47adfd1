/*
 * Row listener for the built-in player choice in the sheet that CastQualityClickListener opens
 * after a quality was picked. A tap plays the QualityOption at sourceIndex with the stored movie,
 * playback index and episode, then dismisses that sheet.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

import java.util.ArrayList;

public final class DialogPlayerClickListenerIndexed implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final Movie movie;
    /**
     * Playback index forwarded to playStream; it is separate from sourceIndex, which only selects
     * the URL.
     */
    public final int index;
    public final AnimeItem episode;
    public final ArrayList sources;
    /**
     * Position of the quality picked in the list dialog; sources must hold an element there or get
     * throws IndexOutOfBoundsException and the dialog stays open.
     */
    public final int sourceIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {
        final QualityPickerCallback p = picker;
        CastController.PlayerCallbacks pc = p.owner.getOwner();
        String url = ((QualityOption) sources.get(sourceIndex)).url;
        CastController.PlayerCallbacks.playStream(pc, movie, index, episode, url);
        // The dialog is dismissed so its window is released.
        dialog.dismiss();
    }

    public DialogPlayerClickListenerIndexed(QualityPickerCallback picker, Movie movie, int index, AnimeItem episode, ArrayList sources, int sourceIndex, Dialog dialog) {
        this.picker = picker;
        this.movie = movie;
        this.index = index;
        this.episode = episode;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }
}
