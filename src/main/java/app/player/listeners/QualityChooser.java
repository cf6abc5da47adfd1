package app.player.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.Movie;
import playback.PlaybackRequest;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Receives the qualities resolved for one server of a title and lets the user pick one
 * ({@link QualityClickListener} plays it, or, for an episode of a serie, its request plays with the
 * picked quality); a single quality plays at once.
 */
public final class QualityChooser implements CastStreamHelper.ClickOwner {
    public final EasyPlexMainPlayer player;
    public final Movie episode;
    public final String label;
    public final int sourceIndex;
    /** The episode's request, played with the picked quality; null for a title's first video. */
    public final PlaybackRequest request;

    public QualityChooser(EasyPlexMainPlayer player, Movie episode, String label, int sourceIndex) {
        this(player, episode, label, sourceIndex, null);
    }

    public QualityChooser(EasyPlexMainPlayer player, PlaybackRequest request) {
        this(player, null, request.quality, 0, request);
    }

    private QualityChooser(EasyPlexMainPlayer player, Movie episode, String label, int sourceIndex, PlaybackRequest request) {
        this.player = player;
        this.episode = episode;
        this.label = label;
        this.sourceIndex = sourceIndex;
        this.request = request;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        DialogInterface.OnClickListener play = request == null
                ? new QualityClickListener(this, episode, label, qualities, sourceIndex)
                : (dialog, which) -> player.startPlayback(request.withUrl(qualities.get(which).url));
        if (!multiple) {
            play.onClick(null, 0);
            return;
        }
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(player.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(items, play)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
