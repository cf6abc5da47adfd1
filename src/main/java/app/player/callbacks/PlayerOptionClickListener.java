/*
 * Click handler for the easyplexPlayer row of the bottom sheet built by
 * StreamDialogClickListener2; it plays the chosen source with playStreamAt and then dismisses the
 * sheet.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import quality.QualityOption;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final StreamFetchCallback parent;
    public final HomeResponse media;
    public final AnimeItem request;
    /**
     * index is forwarded unchanged to playStreamAt, while i is the row tapped in the quality list
     * and chooses which entry of sources supplies the url; with i = 2, the third source's url
     * plays.
     */
    public final int index;
    public final ArrayList sources;
    public final int i;
    public final Dialog dialog;

    public PlayerOptionClickListener(StreamFetchCallback streamFetchCallback, HomeResponse homeResponse, AnimeItem animeItem, int index, ArrayList arrayList, int i, Dialog dialog) {
        this.parent = streamFetchCallback;
        this.media = homeResponse;
        this.request = animeItem;
        this.index = index;
        this.sources = arrayList;
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeResponse mediamedia = this.media;
        AnimeItem request = this.request;
        int index = this.index;
        int i = this.i;
        Dialog dialog = this.dialog;
        StreamFetchCallback streamFetchCallbackparent = this.parent;

        // The owner is reached through parent.holder, the StreamSelection that StreamFetchCallback
        // was built with.
        CastController.PlayerCallbacks playerCallbackholder = streamFetchCallbackparent.holder.owner;
        String urlurl = ((QualityOption) this.sources.get(i)).url;

        CastController.PlayerCallbacks.playStreamAt(playerCallbackholder, mediamedia, request, index, urlurl);
        // The sheet is dismissed only after playback has been requested.
        dialog.dismiss();
    }
}
