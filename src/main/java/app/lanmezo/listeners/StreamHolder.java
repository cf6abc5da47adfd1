/*
 * Takes the qualities resolved for one episode server and sends the chosen one to the right place.
 * A connected cast session wins. Next, if the external-player setting is 1, a player sheet offers
 * the built-in and VLC rows. Otherwise the season row plays the link at position. A single quality
 * skips the picker dialog, and an empty or null result shows the error toast.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;

import app.dialogs.ActionClickListener;
import app.dialogs.StreamAdClickListener;
import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Qualities of a resolved episode server chosen from a season's row (StreamSelectListener): a
 * chosen quality is cast to a connected receiver, offered in the player sheet when outside players
 * are on (built-in row: ActionClickListener kind 11, VLC row: StreamAdClickListener kind 9), or
 * played by the row.
 */
public final class StreamHolder implements CastStreamHelper.ClickOwner {

    /**
     * Used both as the row position and as the index into the episode's links, so it must be valid
     * for both.
     */
    public final int position;
    public final Episode episode;
    /** The season row, under the names the listeners read it by. */
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler handler;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler clickHandler;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;
    public final CastSession session;
    /**
     * Read once from the adapter at construction and used by the dialog, the sheet and the toast.
     */
    public final Context context;

    public StreamHolder(int position, Episode episode, SeasonEpisodesAdapter.ReviewSettingsClickHandler handler, CastSession session) {
        this.position = position;
        this.episode = episode;
        this.handler = handler;
        this.clickHandler = handler;
        this.listener = handler;
        this.session = session;
        this.context = handler.adapter.context;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        // A null or empty result is treated the same as a resolver error.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            // With one result, the first quality is used directly and no picker dialog is shown.
            choose(qualities, 0);
            return;
        }
        // Labels are built in the same order as the qualities, so a tapped index maps straight
        // back to its quality.
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> choose(qualities, which))
                .show();
    }

    private void choose(ArrayList<QualityOption> qualities, int which) {
        String url = qualities.get(which).url;
        // Casting takes priority over both the player setting and local playback.
        if (session != null && session.isConnected()) {
            handler.castEpisode(episode, session, url);
        } else if (handler.adapter.settingsProvider.getSettings().getExternalPlayer() == 1) {
            // The sheet's listeners get a list holding only the picked quality.
            ArrayList<QualityOption> chosen = new ArrayList<>();
            chosen.add(qualities.get(which));
            // The one-slot array lets the listeners reach the sheet that this same call returns;
            // they read sheet[0] only when clicked, after it has been set.
            Dialog[] sheet = new Dialog[1];
            sheet[0] = MediaLauncher.playerSheet(context, handler.adapter.movieData, url,
                    v -> new StreamAdClickListener(0, 9, sheet[0], this, chosen, episode).onClick(v), null,
                    v -> new ActionClickListener(this, episode, position, chosen, sheet[0]).onClick(v), null);
        } else {
            // For example, with position 2, the episode's third link is played with the chosen
            // url.
            handler.playLink(position, episode, (MediaLink) episode.getLinks().get(position), url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
