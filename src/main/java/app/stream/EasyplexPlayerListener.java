package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import media.Movie;
import quality.QualityOption;

/**
 * The in-app player row of the player sheet that CastStreamClickListener opens: plays the quality
 * at which of streams with the headers of the link at sourceIndex, then hides the sheet.
 */
public final class EasyplexPlayerListener implements View.OnClickListener {
    public final int which;
    public final int sourceIndex;
    public final Dialog dialog;
    public final Movie item;
    public final StreamAdapter.StreamViewHolder.LinksCallback holder;
    public final ArrayList<QualityOption> streams;

    public EasyplexPlayerListener(int which, int sourceIndex, Dialog dialog, Movie item, StreamAdapter.StreamViewHolder.LinksCallback holder, ArrayList<QualityOption> streams) {
        this.which = which;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
        this.streams = streams;
    }

    @Override
    public final void onClick(View view) {
        QualityOption quality = streams.get(which);
        StreamAdapter.StreamViewHolder.playSelectedStream(holder.presenter, item, quality.url, quality.quality, sourceIndex);
        dialog.hide();
    }
}
