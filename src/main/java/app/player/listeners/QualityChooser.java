package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.Movie;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Receives the qualities resolved for one server of an episode and lets the user pick one
 * ({@link QualityClickListener} plays it); a single quality plays at once.
 */
public final class QualityChooser implements CastStreamHelper.ClickOwner {
    public final EasyPlexMainPlayer player;
    public final Movie episode;
    public final String label;
    public final int sourceIndex;

    public QualityChooser(EasyPlexMainPlayer player, Movie episode, String label, int sourceIndex) {
        this.player = player;
        this.episode = episode;
        this.label = label;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        QualityClickListener play = new QualityClickListener(this, episode, label, qualities, sourceIndex);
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
