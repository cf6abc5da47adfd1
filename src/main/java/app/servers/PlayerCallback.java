package app.servers;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;

import com.selnodex.R;

import java.util.ArrayList;

import adapters.ServerAdapter;
import app.dialogs.StreamItemClickListener;
import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * Receives the qualities resolved for a server picked in the player's server list (holder is its
 * row): a single quality plays at once, several are offered in a list. Either way the running
 * player switches to it (StreamItemClickListener mode 4).
 */
public final class PlayerCallback implements CastStreamHelper.ClickOwner {
    public final ServerAdapter.ServerViewHolder holder;
    public final EpisodeItem episode;

    public PlayerCallback(ServerAdapter.ServerViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        StreamItemClickListener listener = new StreamItemClickListener(4, this, qualities, episode);
        if (!multiple) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, listener)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
