/*
 * Turns the result of a CastStreamHelper link resolution into the next playback step on
 * EpisodeDetailsActivity. When several qualities come back, it lists them in a picker whose choice
 * StreamOptionClickListener handles. With one quality, it shows a bottom sheet of player choices
 * when the external-player setting is 1. Otherwise it starts the activity's own player on the
 * first URL. A null list with several qualities, or a resolution error, only shows a short toast.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import app.dialogs.AdActionClickListener;
import app.dialogs.CloseDialogListener;
import app.player.dialog.MultiActionClickListener;
import app.stream.QualityActionListener;
import app.stream.QualityPlayerListener;
import app.stream.StreamOptionClickListener;
import episodes.Episode2;
import streaming.CastStreamHelper;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeQualityCallback implements CastStreamHelper.ClickOwner {
    /**
     * Both values are fixed at construction and reach every listener built below, through this
     * callback or directly, so a click acts on the activity and episode that started the
     * resolution.
     */
    public final EpisodeDetailsActivity activity;
    public final Episode2 episodes;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, Episode2 episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> qualityOptions, boolean multiQuality) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        Episode2 episodes = this.episodes;
        // True means the resolver returned a list to choose from; false leads to the
        // single-quality paths, which use the list as given.
        if (multiQuality) {
            if (qualityOptions != null) {
                // Labels follow list order, so the index the picker reports lines up with
                // qualityOptions. For example, options [720p, 1080p] give labels 0 and 1 for
                // StreamOptionClickListener to map back.
                CharSequence[] names = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    names[i] = qualityOptions.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives the whole option list and the episode, so it can act on
                // whichever index is tapped.
                builder.setItems(names, new StreamOptionClickListener(this, qualityOptions, episodes, 3));
                builder.show();
                // Returning here keeps the null-list toast below from showing after a successful
                // picker.
                return;
            }
            // Reached only when several qualities were reported but the list itself is null.
            Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (episodeDetailsActivity.settingsManager.getSettings().getExternalPlayer() == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // The sheet cannot be dismissed by back or outside taps, so it closes only through a
            // row's listener or bt_close.
            dialog.setCancelable(false);
            WindowManager.LayoutParams wlp = androidx.fragment.app.o_2.a(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, wlp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window.
            wlp.gravity = 80;
            wlp.width = -1;
            wlp.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player row gets the full option list, the episode and the dialog, so it can
            // pick a URL and close the sheet itself.
            vlc.setOnClickListener(new QualityActionListener(this, qualityOptions, episodes, dialog, 4));
            mxPlayer.setOnClickListener(new QualityPlayerListener(this, qualityOptions, episodes, dialog, 4));
            webCast.setOnClickListener(new MultiActionClickListener(this, qualityOptions, episodes, dialog, 7));
            easyplexPlayer.setOnClickListener(new AdActionClickListener(this, episodes, qualityOptions, dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        } else {
            // Needs a non-empty list: entry 0's URL is played, and a null or empty list throws
            // here.
            episodeDetailsActivity.startPlayer(episodes, qualityOptions.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // Every resolution failure ends with this toast alone; no state is reset and nothing is
        // retried.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
