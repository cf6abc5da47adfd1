package playerlist;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import app.stream.StreamClickListener;
import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * Receives the qualities resolved for a link of the player's episode list: one plays at once,
 * several are offered in a dialog; the chosen one replaces the link of the running player's
 * request (StreamClickListener's player-list mode).
 */
public final class PlayerLauncher implements CastStreamHelper.ClickOwner {
    public final PlayerEpisodesAdapter.PlayerEpisodeViewHolder holder;
    public final EpisodeItem episodeItem;

    public PlayerLauncher(PlayerEpisodesAdapter.PlayerEpisodeViewHolder holder, EpisodeItem episodeItem) {
        this.holder = holder;
        this.episodeItem = episodeItem;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        StreamClickListener listener = new StreamClickListener(this, qualities, episodeItem, 1);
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
