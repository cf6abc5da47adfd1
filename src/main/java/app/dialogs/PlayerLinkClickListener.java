package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import episodes.Episode;
import quality.QualityOption;

/**
 * The MX Player row of a season row's player choice (after its link was resolved into one quality): the
 * quality plays in MX Player, and the choice closes.
 */
public final class PlayerLinkClickListener implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final ArrayList qualities;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public PlayerLinkClickListener(QualitySelectionCallback callback, ArrayList qualities, Episode episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager adapter = callback.owner.owner;
        AppUtils.startMxPlayer(adapter.context, ((QualityOption) qualities.get(0)).url, episode, adapter.settingsManager);
        dialog.hide();
    }
}
