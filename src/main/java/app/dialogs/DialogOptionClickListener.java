package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.stream.AnimeDownloadHandler;
import app.stream.StreamQualityListener;
import app.ui.AppUtils;
import episodes.Episode2;
import quality.QualityOption;

/**
 * The MX Player row of an anime episode's player choice (StreamQualityListener's bottom sheet): the
 * first quality plays in MX Player, and the choice closes.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final StreamQualityListener listener;
    public final ArrayList qualities;
    public final Episode2 episode;
    public final Dialog dialog;
    public final int kind;

    public DialogOptionClickListener(StreamQualityListener listener, ArrayList qualities, Episode2 episode, Dialog dialog, int kind) {
        this.listener = listener;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDownloadHandler.EpisodeBinder sourcesHelper = listener.sourcesHelper;
        AppUtils.startMxPlayer(sourcesHelper.owner.context, ((QualityOption) qualities.get(0)).url, episode,
                sourcesHelper.owner.userPrefs);
        dialog.hide();
    }
}
