package servers;

import android.app.AlertDialog;
import android.widget.Toast;

import com.selnodex.R;

import java.util.ArrayList;

import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * The resolver's answer for a server of the player's server list on a supported host
 * (ClickHandler kind 10): several qualities open a chooser, one plays at once; the chosen quality
 * plays in the player (ServersAdapter.playLink).
 */
public final class ServerResolveListener implements CastStreamHelper.ClickOwner {

    public final ServersAdapter.ServerHolder holder;
    public final EpisodeItem link;

    public ServerResolveListener(ServersAdapter.ServerHolder holder, EpisodeItem link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        ServersAdapter adapter = holder.outer;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            adapter.playLink(link, qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(names, (dialog, which) -> adapter.playLink(link, qualities.get(which).url));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
