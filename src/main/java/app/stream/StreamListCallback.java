/*
 * Gets the quality options fetched for an episode and either plays the first one at once or lists
 * every quality in a dialog. A tap in that dialog goes to StreamClickListener in mode 0, which
 * maps the tapped position back to this same list.
 */
package app.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import episodes.Episode2;
import quality.QualityOption;
import streaming.CastStreamHelper;

public final class StreamListCallback implements CastStreamHelper.ClickOwner {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Episode2 episode;

    public StreamListCallback(EpisodesAdapter.EpisodeViewHolder owner, Episode2 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean showDialog) {
        Episode2 episode = this.episode;
        EpisodesAdapter.EpisodeViewHolder holder = this.owner;
        if (!showDialog) {
            // When showDialog is false the first option plays, so qualities must be non-null and
            // non-empty here. The null check below covers only the dialog path.
            EpisodesAdapter.EpisodeViewHolder.startAnimePlayer(holder, episode, qualities.get(0).url);
            return;
        }

        if (qualities != null) {
            CharSequence[] sequences = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                // Labels come from each option's quality field in list order, so a dialog position
                // equals the list index.
                sequences[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(sequences, new StreamClickListener(this, qualities, episode, 0));
            builder.show();
            return;
        }
        // Reached only when showDialog is true and qualities is null. A duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(holder.outer.context, "NULL", 0).show();
    }

    @Override
    public final void onError() {
        // A fetch error only shows a short toast.
        Toast.makeText(this.owner.outer.context, "Error", 0).show();
    }
}
