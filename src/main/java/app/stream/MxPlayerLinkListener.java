package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import media.Movie;
import quality.QualityOption;

/**
 * The MX Player row of the player sheet that CastStreamClickListener opens: plays the quality at
 * which of streams in MX Player, then hides the sheet.
 */
public final class MxPlayerLinkListener implements View.OnClickListener {
    public final int which;
    public final int sourceIndex;
    public final Dialog dialog;
    public final Movie item;
    public final StreamAdapter.StreamViewHolder.LinksCallback holder;
    public final ArrayList<QualityOption> streams;

    public MxPlayerLinkListener(int which, int sourceIndex, Dialog dialog, Movie item, StreamAdapter.StreamViewHolder.LinksCallback holder, ArrayList<QualityOption> streams) {
        this.which = which;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
        this.streams = streams;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder owner = holder.presenter;
        AppUtils.startMxPlayer(owner.handler.context, streams.get(which).url, item, owner.handler.appContext);
        dialog.hide();
    }
}
