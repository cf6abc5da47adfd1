package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;

/**
 * The built-in player row of a season row's player choice (after its link was resolved into
 * qualities): plays the episode's video at the row's position in the app's player, with the first
 * quality's link (as the direct path without a choice does), and the choice closes.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList qualities;
    public final Dialog dialog;

    public EasyPlexClickListener(QualitySelectionCallback callback, Episode episode, int position, ArrayList qualities, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(0)).url;
        callback.handler.playEpisode(position, episode, (MediaLink) episode.getVideos().get(position), url);
        dialog.hide();
    }
}
