/*
 * Takes the qualities resolved for one hosted link. A null or empty list shows an error toast,
 * several open a picker dialog, and otherwise the first quality's url goes straight to the row's
 * startDownload.
 */
package app.trailer;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import app.dialogs.StreamItemClickListener;
import quality.QualityOption;
import streaming.CastStreamHelper;
import videos.EpisodeItem;

/**
 * Qualities of a hosted download link (download options on): several are offered
 * (StreamItemClickListener kind 3), one is downloaded at once.
 */
public class TrailerLinkCallback implements CastStreamHelper.ClickOwner {

    public final TrailerHost.TrailerAction trailerAction;
    public final EpisodeItem link;

    public TrailerLinkCallback(TrailerHost.TrailerAction trailerAction, EpisodeItem link) {
        this.trailerAction = trailerAction;
        this.link = link;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
        TrailerHost host = trailerAction.host;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (multiple) {
            // The dialog's listener is given the host, not this row, so the host's trailerAction
            // is pointed at this row first.
            host.trailerAction = trailerAction;
            // The names keep the order of qualities, so the picked index selects the matching
            // quality.
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme)
                    .setTitle(host.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamItemClickListener(3, host, link, qualities))
                    .show();
        } else {
            // Only index 0 is used here, even if the list holds more than one entry.
            trailerAction.startDownload(link, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(trailerAction.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
