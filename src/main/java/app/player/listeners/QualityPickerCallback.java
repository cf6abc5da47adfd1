/*
 * Callback for a quality lookup on one video of a movie. Without a dialog it plays the first
 * quality at once. With a dialog it lists the quality labels and leaves the choice to
 * StreamOptionClickListener. A null list shows a toast, and a failed fetch shows an "Error" toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerActivityContract;
import app.dialogs.StreamOptionClickListener;
import streaming.CastStreamHelper;
import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityPickerCallback implements CastStreamHelper.ClickOwner {
    public final Movie episode;
    /**
     * index selects the entry in episode.getVideos() that supplies label, embed, subtitle, referer
     * and flags.
     */
    public final int index;
    public final EasyPlexMainPlayer player;


    public QualityPickerCallback(EasyPlexMainPlayer player, Movie episode, int position) {
        this.player = player;
        this.episode = episode;
        this.index = position;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> streamQualities, boolean showQualityDialog) {
        if (!showQualityDialog) {
            // This branch runs before the null check, so it needs a non-null, non-empty list, or
            // get(0) throws.
            this.player.startPlayback(this.player.playbackRequest = PlaybackRequest.create(String.valueOf(this.episode.getId()), String.valueOf(this.episode.getId()), this.episode.getVideos().get(this.index).getLabel(), "0", this.episode.getName(), streamQualities.get(0).url, this.episode.getPoster(), null, null, null, null, null, null, null, null, null, null, this.episode.getVideos().get(this.index).getEmbed(), this.episode.getImdb(), this.episode.getFormat(), ((PlayerActivityContract) this.player.getPlayerController()).sourceIndex.c, ((PlayerActivityContract) this.player.getPlayerController()).sourceCount.c, this.player.mediaGenre, null, this.episode.getVoteAverage(), this.episode.getVideos().get(this.index).getSubtitle(), this.episode.getVideos().get(this.index).getReferer(), this.episode.getVideos().get(this.index).getFlags()));
        } else if (streamQualities != null) {
            // The labels array mirrors streamQualities, so dialog position i maps to
            // streamQualities.get(i) in the click listener; for example, qualities 720p and 1080p
            // show as two rows in that order.
            CharSequence[] items = new CharSequence[streamQualities.size()];
            int i = 0;
            while (i < streamQualities.size()) {
                items[i] = streamQualities.get(i).quality;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
            builder.setTitle(this.player.getString(R.string.select_qualities));
            // Cancelling the dialog chooses nothing, so no playback starts.
            builder.setCancelable(true);
            builder.setItems(items, new StreamOptionClickListener(this, this.episode, this.index, streamQualities));
            builder.show();
        } else {
            Toast.makeText(this.player, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
