/*
 * Receives the qualities of one server video from CastStreamHelper and routes them to a single
 * DialogActionListener2 built with this holder, the list and the video. When multiple is false the
 * first entry plays at once, even if the list holds more. Otherwise every quality is offered in a
 * dialog whose pick goes to that same listener. A null or empty list shows an error toast instead.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.stream.DialogActionListener2;
import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/** Offers the qualities of one resolved server video; the pick plays it. */
public class PlayerHolder implements CastStreamHelper.ClickOwner {
    public final PlayerPresenter.Listener listener;
    public final EpisodeItem video;

    public PlayerHolder(PlayerPresenter.Listener listener, EpisodeItem video) {
        this.listener = listener;
        this.video = video;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        DialogActionListener2 play = new DialogActionListener2(this, qualities, video);
        if (!multiple) {
            // Passes a null dialog, since none was shown; index 0 is the first quality.
            play.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            // The labels keep the list's order, so the dialog's item index is also the quality's
            // index in qualities.
            labels[i] = qualities.get(i).quality;
        }
        EasyPlexMainPlayer activity = listener.outer.activity;
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setItems(labels, play)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(listener.outer.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
