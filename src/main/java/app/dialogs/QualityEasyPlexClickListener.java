package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

/**
 * The built-in player row of a season row's player choice (after a server's qualities were
 * listed): the picked quality plays in the app's player, with the server's link for its headers.
 */
public final class QualityEasyPlexClickListener implements View.OnClickListener {
    public final RewardedAdManager.DialogActionHandler.PlayerListener listener;
    public final Episode episode;
    public final int index;
    public final ArrayList qualities;
    public final int which;
    public final Dialog dialog;

    public QualityEasyPlexClickListener(RewardedAdManager.DialogActionHandler.PlayerListener listener, Episode episode, int index,
                                        ArrayList qualities, int which, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.index = index;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        listener.handler.playLink(index, episode, episode.getLinks().get(index), ((QualityOption) qualities.get(which)).url);
        dialog.hide();
    }
}
