package options;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.player.callbacks.CastSelectCallback;
import app.ui.AppUtils;
import h9.AnimeItem;
import quality.QualityOption;

/**
 * The rows of the player chooser sheet that a card's resolved episode links open: the app's own
 * player (built with the request and its index) plays the first link in the app; the MX Player row
 * (built with a kind) hands the first link to MX Player. The sheet is dismissed after either.
 */
public final class StreamOptionClickListener implements View.OnClickListener {

    /** The app's own player. */
    public static final int KIND_PLAYER = -1;

    public final CastSelectCallback callback;
    public final HomeResponse response;
    public final AnimeItem request;
    public final int index;
    public final ArrayList sources;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(CastSelectCallback callback, HomeResponse response, AnimeItem request, int index,
            ArrayList sources, Dialog dialog) {
        this.callback = callback;
        this.response = response;
        this.request = request;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
        this.kind = KIND_PLAYER;
    }

    /** Kind 5: MX Player. */
    public StreamOptionClickListener(CastSelectCallback callback, ArrayList sources, HomeResponse response, Dialog dialog, int kind) {
        this.callback = callback;
        this.response = response;
        this.request = callback.request;
        this.index = callback.index;
        this.sources = sources;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CastController.PlayerCallbacks callbacks = callback.holder2.owner;
        String url = ((QualityOption) sources.get(0)).url;
        if (kind == KIND_PLAYER) {
            CastController.PlayerCallbacks.playStream(callbacks, response, request, index, url);
        } else {
            AppUtils.startMxPlayer(callbacks.castController.context, url, response.getEpisodes().get(0),
                    callbacks.castController.settingsManager);
        }
        dialog.dismiss();
    }
}
