package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.ArrayList;

import adapters.EpisodeListAdapter;
import app.dialogs.ActionClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.ItemClickListener;
import app.dialogs.StreamItemClickListener;
import app.ui.AppUtils;
import episodes.Episode2;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Qualities of a resolved link of a latest-episode row: several are offered; the chosen one
 * opens the player sheet (VLC: the device's player, MX: ChoiceClickListener kind 2,
 * Web Video Caster: ItemClickListener kind 2, in-app: ActionClickListener kind 2), a single one
 * plays at once. A home tag row's entry plays the chosen or single one through
 * StreamItemClickListener mode 1.
 */
public final class MovieAdapterHolder implements CastStreamHelper.ClickOwner {

    /** The row, under the two names the listeners read it by. */
    public final CastQueueManager.DownloadRequester requester;
    public final EpisodeListAdapter.ItemViewHolder viewHolder;
    public final Episode2 episode;
    public final Context context;
    /** The home tag row's entry this holder plays (StreamItemClickListener mode 1), or null. */
    public final MovieAdapter.DownloadRequester tagRequester;

    public MovieAdapterHolder(CastQueueManager.DownloadRequester requester, EpisodeListAdapter.ItemViewHolder viewHolder, Episode2 episode, Context context) {
        this.requester = requester;
        this.viewHolder = viewHolder;
        this.episode = episode;
        this.context = context;
        this.tagRequester = null;
    }

    /** A holder for a home tag row's entry (its qualities play through StreamItemClickListener mode 1). */
    public MovieAdapterHolder(MovieAdapter.DownloadRequester tagRequester, Context context) {
        this.requester = null;
        this.viewHolder = null;
        this.episode = null;
        this.context = context;
        this.tagRequester = tagRequester;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (tagRequester != null && !multiple) {
            new StreamItemClickListener(1, this, tagRequester.entry, qualities).onClick(null, 0);
            return;
        }
        if (!multiple) {
            AppUtils.playEpisode(context, qualities.get(0).url, episode, null);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        if (tagRequester != null) {
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true).setItems(names, new StreamItemClickListener(1, this, tagRequester.entry, qualities)).show();
            return;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> {
                    Dialog[] sheet = new Dialog[1];
                    sheet[0] = MediaLauncher.playerSheet(context, null, qualities.get(which).url,
                            v -> {
                                AppUtils.playEpisode(context, qualities.get(which).url, episode, requester.outer.settingsManager);
                                sheet[0].hide();
                            },
                            v -> new ChoiceClickListener(which, 2, sheet[0], this, qualities, episode).onClick(v),
                            v -> new ActionClickListener(this, episode, qualities, which, sheet[0], 2).onClick(v),
                            v -> new ItemClickListener(which, 2, sheet[0], this, qualities, episode).onClick(v));
                })
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
