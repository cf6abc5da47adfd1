/*
 * Row listener built around FallbackQualityPickerCallback. A tap plays the QualityOption at index
 * with the stored movie and episode and a playback index of 0, then hides the dialog.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamDialogClickListener implements View.OnClickListener {

    public final FallbackQualityPickerCallback picker;

    public final Movie movie;

    public final AnimeItem episode;

    public final ArrayList sources;

    /**
     * Position in sources, not a playback index; playStream always receives 0 here.
     */
    public final int index;

    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {
        final FallbackQualityPickerCallback p = picker;
        CastController.PlayerCallbacks owner = p.owner.getOwner();
        String url = ((QualityOption) sources.get(index)).url;
        CastController.PlayerCallbacks.playStream(owner, movie, 0, episode, url);
        // hide() leaves the dialog alive rather than dismissing it, so it keeps its window and can
        // be shown again.
        dialog.hide();
    }

    public StreamDialogClickListener(FallbackQualityPickerCallback picker, Movie movie, AnimeItem episode, ArrayList sources, int index, Dialog dialog) {
        this.picker = picker;
        this.movie = movie;
        this.episode = episode;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }
}
