package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamSelection;
import app.ui.AppUtils;
import episodes.Episode;
import quality.QualityOption;

/**
 * The "VLC" row of the player choice sheet of a watch record's resolved qualities (owner a
 * QualityChoiceCallback, items the qualities, extra the HomeResponse of the episode): opens the
 * first quality in VLC and closes the sheet.
 */
public final class VlcClickListener implements View.OnClickListener {

    public final int kind;
    public final QualityChoiceCallback owner;
    public final ArrayList items;
    public final HomeResponse extra;
    public final Dialog dialog;

    public VlcClickListener(QualityChoiceCallback owner, ArrayList items, HomeResponse extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelection holder = owner.holder;
        Episode episode = (Episode) extra.getEpisodes().get(0);
        AppUtils.startVlc(holder.playerCallbacks.streamLauncher.context, ((QualityOption) items.get(0)).url,
                episode, holder.playerCallbacks.streamLauncher.appSettings);
        dialog.hide();
    }
}
