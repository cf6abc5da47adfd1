package search;

import android.app.Dialog;
import android.view.View;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.ui.AppUtils;
import episodes.Episode;

/**
 * A row of a continue-watching card's player sheet (StreamChoiceListener, other kinds): the video at
 * position of the response's first episode goes to MX Player, and the sheet closes.
 */
public final class SearchDialogListener implements View.OnClickListener {
    public final CastController.PlayerCallbacks.StreamSelection selection;
    public final HomeResponse response;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SearchDialogListener(CastController.PlayerCallbacks.StreamSelection selection, HomeResponse response, int position, Dialog dialog, int kind) {
        this.selection = selection;
        this.response = response;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Episode episode = response.getEpisodes().get(0);
        CastController controller = selection.callbacks.castController;
        AppUtils.startMxPlayer(controller.context, episode.getVideos().get(position).getLink(), episode, controller.appContext);
        dialog.dismiss();
    }
}
