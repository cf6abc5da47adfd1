package app.stream;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.ui.AppUtils;
import episodes.Episode2;
import quality.QualityOption;

/**
 * The MX Player row of the episode screen's player choice (kind 4, after the episode's link was resolved
 * into one quality): the quality plays in MX Player, and the choice closes.
 */
public final class QualityPlayerListener implements View.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final ArrayList qualities;
    public final Episode2 episode;
    public final Dialog dialog;
    public final int kind;

    public QualityPlayerListener(EpisodeQualityCallback callback, ArrayList qualities, Episode2 episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeDetailsActivity activity = callback.activity;
        AppUtils.startMxPlayer(activity, ((QualityOption) qualities.get(0)).url, episode, activity.settingsManager);
        dialog.hide();
    }
}
