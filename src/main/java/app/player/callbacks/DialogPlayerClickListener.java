/*
 * Row listener for the built-in player choice in the sheet that QualityPickerCallback opens when
 * no quality was picked. A tap plays the first QualityOption in sources with the stored movie,
 * index and episode, then dismisses the sheet.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

import java.util.ArrayList;

public final class DialogPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback picker;
    public final Movie movie;
    /**
     * Playback index forwarded to playStream, not a position in sources.
     */
    public final int index;
    public final AnimeItem episode;
    public final ArrayList sources;
    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {
        final QualityPickerCallback p = picker;
        CastController.PlayerCallbacks pc = p.owner.getOwner();
        // Always position 0, matching QualityPickerCallback's non-list branch, which also uses
        // only the first option; an empty list throws here before the dialog is dismissed.
        String url = ((QualityOption) sources.get(0)).url;
        CastController.PlayerCallbacks.playStream(pc, movie, index, episode, url);
        // The dialog is dismissed once playback starts.
        dialog.dismiss();
    }

    public DialogPlayerClickListener(QualityPickerCallback picker, Movie movie, int index, AnimeItem episode, ArrayList sources, Dialog dialog) {
        this.picker = picker;
        this.movie = movie;
        this.index = index;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }
}
