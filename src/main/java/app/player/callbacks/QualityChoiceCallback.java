/*
 * Receives the quality list fetched for a stream and decides how the user reaches a player. When
 * posterUrl is true, it lists the quality names in a dialog whose taps go to a
 * QualityClickListener. Otherwise, player type 1 in the app settings opens a bottom sheet of
 * player options, and any other type opens the first quality directly. holder supplies the
 * launcher context, the settings and the anime item on all three paths.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.o_2;

import com.selnodex.R;

import streaming.CastStreamHelper;
import app.player.dialog.EasyPlexPlayerClickListener;
import quality.QualityOption;
import api.model.HomeResponse;
import app.dialogs.MxPlayerClickListener;
import app.dialogs.VlcClickListener;
import app.dialogs.WebCastClickListener;
import app.home.DismissDialogClickListener;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

import java.util.ArrayList;

public final class QualityChoiceCallback implements CastStreamHelper.ClickOwner {
    /**
     * The selection that started the fetch; it gives access to the player callbacks and the anime
     * item.
     */
    public final StreamSelection holder;
    /** holder under the name the player choice rows read it by. */
    public final StreamSelection observer;
    public final HomeResponse source;

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean posterUrl) {
        HomeResponse episodes = this.source;
        StreamSelection holder = this.holder;
        // When the flag is true, the user picks a quality first; a null list only shows a toast.
        if (posterUrl) {
            if (qualities != null) {
                // Names are copied in list order, so the index a dialog tap returns points to the
                // same entry in qualities. For example, tapping the second name gives which = 1,
                // which selects qualities.get(1).
                CharSequence[] qualitiesNames = new CharSequence[qualities.size()];
                int i = 0;

                for(int count = qualities.size(); i < count; ++i) {
                    qualitiesNames[i] = ((QualityOption)qualities.get(i)).quality;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.playerCallbacks.streamLauncher.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.playerCallbacks.streamLauncher.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualitiesNames, new QualityClickListener(this, qualities, episodes, holder.animeItem));
                builder.show();
            } else {
                Toast.makeText(holder.playerCallbacks.streamLauncher.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (holder.playerCallbacks.streamLauncher.appSettings.getSettings().getPlayerType() == 1) {
            Dialog streamDialog = new Dialog(holder.playerCallbacks.streamLauncher.context);
            WindowManager.LayoutParams wmlp = o_2.a(0,
                    h1_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.i(streamDialog, wmlp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom edge.
            wmlp.gravity = 80;
            wmlp.width = -1;
            wmlp.height = -1;
            LinearLayout vlc = streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexplayer = streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = streamDialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(new VlcClickListener(this, qualities, episodes, streamDialog, 8));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(this, qualities, episodes, streamDialog, 6));
            webCast.setOnClickListener(new WebCastClickListener(this, qualities, episodes, streamDialog, 8));
            easyplexplayer.setOnClickListener(new EasyPlexPlayerClickListener(this, episodes, holder.animeItem, qualities, streamDialog, 2));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(wmlp);

            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(streamDialog, 15));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(wmlp);
        } else {
            // Any other player type skips the choice and opens the quality at index 0. An empty
            // list therefore throws IndexOutOfBoundsException here, and a null list throws
            // NullPointerException.
            String openUrl = ((QualityOption)qualities.get(0)).url;
            PlayerCallbacks.openStream(holder.playerCallbacks, episodes, holder.animeItem, 0, openUrl);
        }

    }

    @Override
    public void onError() {
        // A fetch failure only shows a toast; nothing is retried.
        Toast.makeText(this.holder.playerCallbacks.streamLauncher.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityChoiceCallback(StreamSelection holder, HomeResponse source) {
        super();
        this.holder = holder;
        this.observer = holder;
        this.source = source;
    }
}
