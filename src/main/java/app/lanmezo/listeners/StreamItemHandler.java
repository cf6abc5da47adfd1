/*
 * Takes the qualities resolved for a season episode's link and passes one to the row. A single
 * result goes straight to onStreamSelected with the episode's first link. Several results open a
 * picker, and the picked quality opens a player sheet with one built-in-player row, which goes
 * through ActionClickListener7. A null or empty result shows the error toast.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;

import app.dialogs.ActionClickListener7;
import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Qualities of a resolved link of a season's episode played from its row: the first quality of
 * the link is handed to the row (ActionClickListener7 kind 7 in the player sheet, or at once).
 */
public class StreamItemHandler implements CastStreamHelper.ClickOwner {

    public final Episode episode;
    public final int position;
    /** The season row, under the names the listeners read it by. */
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler handler;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewHandler;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler this$1;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler outer;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler owner;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler holder;

    public StreamItemHandler(SeasonEpisodesAdapter.ReviewSettingsClickHandler handler, Episode episode, int position) {
        this.handler = handler;
        this.reviewHandler = handler;
        this.this$1 = handler;
        this.outer = handler;
        this.owner = handler;
        this.holder = handler;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        // Fetched before the empty check but used only by the picker dialog.
        Context context = handler.adapter.context;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            // The link is always the episode's first one, whatever position says; position is
            // passed on only as the row's place.
            handler.onStreamSelected(position, episode, (MediaLink) episode.getLinks().get(0), qualities.get(0).url);
            return;
        }
        // Labels keep the list's order, so the tapped index selects the matching quality.
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> {
                    // A one-item list holding the picked quality, as ActionClickListener7 expects
                    // a list.
                    ArrayList<QualityOption> chosen = new ArrayList<>();
                    chosen.add(qualities.get(which));
                    // The sheet is stored in an array so the click lambda can read the sheet
                    // returned by the same call; it reads sheet[0] only on click.
                    Dialog[] sheet = new Dialog[1];
                    // Only the third listener slot is filled, so the sheet offers just the
                    // built-in player row.
                    sheet[0] = MediaLauncher.playerSheet(context, handler.adapter.movieData, chosen.get(0).url, null, null,
                            v -> new ActionClickListener7(this, episode, position, chosen, sheet[0]).onClick(v), null);
                })
                .show();
    }

    @Override
    public void onError() {
        // The context is read from the adapter at the time of the error.
        Toast.makeText(handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
