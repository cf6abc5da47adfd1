package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import app.player.callbacks.StreamFetchCallback;
import app.ui.AppUtils;
import quality.QualityOption;

/**
 * The VLC row of the player chooser sheet that a card's picked episode quality opens (kind 8):
 * hands the picked quality's link, with the response's first episode, to VLC and hides the sheet.
 */
public final class PlayerSourceClickListener implements View.OnClickListener {
    public final StreamFetchCallback parent;
    public final ArrayList sources;
    public final int index;
    public final HomeResponse media;
    public final Dialog dialog;
    public final int kind;

    public PlayerSourceClickListener(StreamFetchCallback parent, ArrayList sources, int index, HomeResponse media,
            Dialog dialog, int kind) {
        this.parent = parent;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CastController controller = parent.holder.parent.owner;
        // The response's first episode: an empty episode list throws here.
        AppUtils.startVlc(controller.context, ((QualityOption) sources.get(index)).url, media.getEpisodes().get(0),
                controller.settingsManager);
        dialog.hide();
    }
}
