package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import episodes.Episode;
import quality.QualityOption;

/**
 * The web cast row of an episode's player choice (after a quality was picked): the quality at the
 * picked index is sent to a web cast, and the choice closes.
 */
public final class DialogEasyplexClickAlt implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final ArrayList qualities;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public DialogEasyplexClickAlt(QualitySelectionCallback callback, ArrayList qualities, int index, Episode episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager adapter = callback.owner.owner;
        AppUtils.startWebCast(adapter.context, ((QualityOption) qualities.get(index)).url, episode, adapter.settingsManager);
        dialog.hide();
    }
}
