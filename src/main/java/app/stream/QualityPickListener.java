/*
 * Receives the quality options fetched for an episode and decides how to play them. When multiple
 * is false, it starts the episode player at once with the first option's URL. When multiple is
 * true, it shows a cancelable list of quality names, and StreamOptionClickListener handles the
 * tap. A failed fetch shows a short error toast.
 */
package app.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import episodes.Episode2;
import streaming.CastStreamHelper;
import timber.log.Timber;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityPickListener implements CastStreamHelper.ClickOwner {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode2 movie;


    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> qualityOptions, boolean multiple) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = holder;
        Episode2 episode = movie;
        // With multiple false, only the first option is used, so qualityOptions must be non-null
        // and hold at least one entry here.
        if (!multiple) {
            episodeViewHolder.startEpisodePlayer(0,episode,qualityOptions.get(0).url);
            Timber.d("URL IS :%s",new Object[]{qualityOptions.get(0).url});
            return;
        }
        if (qualityOptions != null) {
            // Names fill the dialog in list order, so dialog position i maps back to
            // qualityOptions.get(i) in the click listener.
            CharSequence[] qualities = new CharSequence[qualityOptions.size()];
            for (int i = 0; i < qualityOptions.size(); i++)
                qualities[i] = qualityOptions.get(i).quality;
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeViewHolder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeViewHolder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new StreamOptionClickListener(this, qualityOptions, episode, 0));
            builder.show();
            return;
        }
        // Reached only when multiple is true and the list is null.
        Toast.makeText(episodeViewHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();

    }

    public QualityPickListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode2 episode) {
        holder = episodeViewHolder;
        movie = episode;
    }


    @Override
    public final void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();

    }

}
