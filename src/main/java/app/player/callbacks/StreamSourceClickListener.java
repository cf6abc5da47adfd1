/*
 * Counterpart of DialogPlayerClickListenerIndexed for HomeResponse items. The PlayerCallbacks is
 * reached through the CastSelectCallback's holder2 rather than an owner field, and playback goes
 * through playHomeStream instead of playStream.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import h9.AnimeItem;
import api.model.HomeResponse;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Built-in player button for a HomeResponse item. It plays the source at sourceIndex through
 * playHomeStream, then dismisses the dialog.
 */
public final class StreamSourceClickListener implements View.OnClickListener {
    public final CastSelectCallback picker;
    public final HomeResponse movie;
    public final AnimeItem episode;
    /**
     * Playback index, distinct from sourceIndex, which only selects the URL.
     */
    public final int index;
    public final ArrayList sources;
    /**
     * Must be a valid position in sources, otherwise get throws before anything plays and the
     * dialog stays open.
     */
    public final int sourceIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {
        final CastSelectCallback p = picker;
        CastController.PlayerCallbacks pc = p.holder2.getOwner();

        final HomeResponse m = this.movie;
        String url = ((QualityOption) sources.get(sourceIndex)).url;
        // Argument order here is item, episode, index, url, the reverse of playStream's index and
        // episode order.
        CastController.PlayerCallbacks.playHomeStream(pc, m, episode, index, url);
        dialog.dismiss();
    }

    public StreamSourceClickListener(CastSelectCallback picker, HomeResponse movie, AnimeItem episode, int index, ArrayList sources, int sourceIndex, Dialog dialog) {
        this.picker = picker;
        this.movie = movie;
        this.episode = episode;
        this.index = index;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }
}
