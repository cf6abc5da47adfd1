package search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.player.callbacks.StreamFetchCallback;
import h9.AnimeItem;
import quality.QualityOption;

/**
 * The in-app player row of the chooser sheet that StreamFetchCallback opens when no quality was
 * picked: kind 1 plays the first source through playStreamAt (with the episode index), then dismisses
 * the sheet.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final StreamFetchCallback parent;
    public final HomeResponse media;
    public final AnimeItem request;
    public final int index;
    public final ArrayList sources;
    public final Dialog dialog;
    public final int kind;

    public SearchResultClickListener(StreamFetchCallback parent, HomeResponse media, AnimeItem request, int index, ArrayList sources, Dialog dialog, int kind) {
        this.parent = parent;
        this.media = media;
        this.request = request;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CastController.PlayerCallbacks callbacks = parent.holder.owner;
        String url = ((QualityOption) sources.get(0)).url;
        CastController.PlayerCallbacks.playStreamAt(callbacks, media, request, index, url);
        dialog.dismiss();
    }
}
