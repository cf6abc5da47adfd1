/*
 * Opens the quality at which of streams in VLC when the sheet's VLC row is tapped, then hides the
 * sheet.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import media.Movie;
import quality.QualityOption;
import videos.EpisodeItem;

/**
 * The VLC row of the player sheet that CastStreamClickListener opens: plays the quality at which
 * of streams in VLC, then hides the sheet.
 */
public final class EasyplexOptionListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder.LinksCallback holder;
    public final ArrayList<QualityOption> streams;
    /**
     * Index into streams; it must be in range, or get throws before VLC is started.
     */
    public final int which;
    public final Movie item;
    public final EpisodeItem stream;
    public final Dialog dialog;

    public EasyplexOptionListener(StreamAdapter.StreamViewHolder.LinksCallback holder, ArrayList<QualityOption> streams, int which, Movie item, EpisodeItem stream, Dialog dialog) {
        this.holder = holder;
        this.streams = streams;
        this.which = which;
        this.item = item;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The row's owner is reached through the callback's presenter; its handler supplies both
        // contexts that startVlc receives.
        StreamAdapter.StreamViewHolder owner = holder.presenter;
        AppUtils.startVlc(owner.handler.context, streams.get(which).url, item, owner.handler.appContext);
        // The sheet is hidden after VLC is started.
        dialog.hide();
    }
}
