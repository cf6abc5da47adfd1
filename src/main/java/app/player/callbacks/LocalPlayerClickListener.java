/*
 * Click handler for the easyplexPlayer row of the bottom sheet built by
 * QualityDialogClickListener; it plays the source the user picked in the quality list through the
 * owner reached from the parent callback's holder.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import quality.QualityOption;

public final class LocalPlayerClickListener implements View.OnClickListener {
    public final QualityFetchCallback parent;
    public final HomeResponse media;
    public final AnimeItem request;
    /**
     * sources and position together pick the url: position is the row tapped in the quality
     * dialog, which follows the list order of sources.
     */
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    public LocalPlayerClickListener(QualityFetchCallback qualityFetchCallback, HomeResponse homeResponse, AnimeItem animeItem, ArrayList arrayList, int i, Dialog dialog) {
        this.parent = qualityFetchCallback;
        this.media = homeResponse;
        this.request = animeItem;
        this.sources = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeResponse mediamedia = this.media;
        AnimeItem request = this.request;
        int i = this.position;
        Dialog dialog = this.dialog;
        QualityFetchCallback streamFetchCallbackparent = this.parent;

        // The owner comes from parent.holder, the same StreamObserver that QualityFetchCallback
        // was built with.
        CastController.PlayerCallbacks playerCallbackholder = streamFetchCallbackparent.holder.owner;
        String urlurl = ((QualityOption) this.sources.get(i)).url;

        // The index is always 0, matching the direct-play branch of QualityDialogClickListener.
        // The sheet is dismissed only after playStream returns.
        CastController.PlayerCallbacks.playStream(playerCallbackholder, mediamedia, request, 0, urlurl);
        dialog.dismiss();
    }
}
