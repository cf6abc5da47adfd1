package app.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import app.player.callbacks.CastController;
import app.player.callbacks.FallbackQualityPickerCallback;
import h9.AnimeItem;
import media.Movie;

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
    /** The cast controller's fallback sheet form: its callback, movie and record (else null). */
    public final FallbackQualityPickerCallback fallback;
    public final Movie movie;
    public final AnimeItem item;

    public EasyPlexClickListener(QualitySelectionCallback callback, Episode episode, int position, ArrayList qualities, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
        this.fallback = null;
        this.movie = null;
        this.item = null;
    }

    /**
     * The built-in player row of the cast controller's fallback sheet: the picked quality (at
     * position) of the movie plays in the app's player for the record.
     */
    public EasyPlexClickListener(FallbackQualityPickerCallback fallback, Movie movie, AnimeItem item, ArrayList qualities, int position, Dialog dialog) {
        this.callback = null;
        this.episode = null;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
        this.fallback = fallback;
        this.movie = movie;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (fallback != null) {
            CastController.PlayerCallbacks.playStream(fallback.observer.outer, movie, 0, item,
                    ((QualityOption) qualities.get(position)).url);
            dialog.hide();
            return;
        }
        String url = ((QualityOption) qualities.get(0)).url;
        callback.handler.playEpisode(position, episode, (MediaLink) episode.getVideos().get(position), url);
        dialog.hide();
    }
}
