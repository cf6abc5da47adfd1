package playerui;

import android.app.AlertDialog;
import android.widget.Toast;

import com.selnodex.R;

import java.util.ArrayList;

import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The resolver's answer for a stream of the player's server list on a supported host
 * (ClickDispatcher kind 14): several qualities open a chooser, one plays at once; the chosen
 * quality plays in the player (EpisodeStreamAdapter.playLink).
 */
public final class StreamLinksListener implements CastStreamHelper.ClickOwner {

    public final EpisodeStreamAdapter.StreamViewHolder holder;
    public final EpisodeItem item;

    public StreamLinksListener(EpisodeStreamAdapter.StreamViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        EpisodeStreamAdapter adapter = holder.adapter;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            adapter.playLink(item, qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(names, (dialog, which) -> adapter.playLink(item, qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
