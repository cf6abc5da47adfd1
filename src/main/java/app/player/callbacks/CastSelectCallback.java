/*
 * Routes a fetched list of stream sources for one item to a cast device, a player-choice bottom
 * sheet or direct playback. As a CastStreamHelper.ClickOwner it receives either onQualitiesFetched
 * or onError, and reaches the context, settings and player callbacks it needs through
 * holder2.owner. When the flag is set, it shows the quality labels as a list and passes the tapped
 * row to PlayerChooserClickListener along with holder, sources, request and index. Otherwise the
 * first source plays: by cast when a connected session exists, and otherwise through the sheet or
 * playStream, depending on the saved player choice.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.h1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.DismissClickListener2;
import app.dialogs.PlayerChooserClickListener;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import quality.QualityOption;
import streaming.CastStreamHelper;
import app.stream.ActionClickListener3;
import app.stream.StreamClickListener;
import app.player.dialog.MultiActionClickListener;
import options.StreamOptionClickListener;

public final class CastSelectCallback implements CastStreamHelper.ClickOwner {
    public final CastController.PlayerCallbacks.StreamObserver holder2;
    /** holder2 under the name the player choice rows read it by. */
    public final CastController.PlayerCallbacks.StreamObserver observer;
    /**
     * holder, request and index are passed on to the playback calls and listeners below; index
     * reaches only playStream and the two listeners that take it.
     */
    public final HomeResponse holder;
    public final AnimeItem request;
    public final int index;

    public CastSelectCallback(CastController.PlayerCallbacks.StreamObserver streamObserver, HomeResponse homeResponse, AnimeItem animeItem, int i) {
        this.holder2 = streamObserver;
        this.observer = streamObserver;
        this.holder = homeResponse;
        this.request = animeItem;
        this.index = i;
    }

    @Override // streaming.CastStreamHelper.ClickOwner
    public final void onQualitiesFetched(ArrayList<QualityOption> sources, boolean isFhd) {
        CharSequence[] qualities;
        CastController.PlayerCallbacks playerCallback;
        AlertDialog.Builder builder;
        // The flag decides between letting the user pick a quality and playing the first source
        // straight away.
        if (isFhd) {
            if (sources != null) {
                // Labels are copied in list order, so row i of the dialog maps to sources.get(i);
                // with three sources, tapping the second row means index 1.
                qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).quality;
                }
                builder = new AlertDialog.Builder(holder2.owner.castController.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder2.owner.castController.context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                builder.setItems(qualities, new PlayerChooserClickListener(this, holder,
                        sources, request, index, 2));
                builder.show();
            } else {
                // A null list under the flag shows a short toast and nothing plays.
                Toast.makeText(holder2.owner.castController.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every route in this branch reads sources.get(0), so it expects a non-null list with
            // at least one entry.
            CastSession castSession = q0_2.c(holder2.owner.castController.context);

            playerCallback = holder2.owner;

            // A session that exists and is connected takes priority over the saved player choice:
            // the first source url goes to launchCast together with the url held in
            // playerCallback.selection.
            if (castSession != null && castSession.isConnected()) {
                CastController.launchCast(playerCallback.castController,
                        holder, sources.get(0).url, castSession, playerCallback.selection.url, request);
            } else {
                // Player choice 1 opens a bottom sheet with one row per player; any other value
                // plays the first source directly.
                if (playerCallback.castController.settings.getPreferences().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(playerCallback.castController.context);
                    WindowManager.LayoutParams p = androidx.fragment.app.o_2.a(0,
                            h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, p);
                    // The params anchor the sheet to the bottom and let it fill the screen in both
                    // directions; they are applied to the window once it is showing.
                    p.gravity = Gravity.BOTTOM;
                    p.width = WindowManager.LayoutParams.MATCH_PARENT;
                    p.height = WindowManager.LayoutParams.MATCH_PARENT;


                    // Each row gets its own listener carrying this callback, sources, holder and
                    // the dialog; only the easyplexPlayer row also receives request and index.
                    LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    layout1.setOnClickListener(new ActionClickListener3(this, sources, holder, dialog, 6));
                    layout2.setOnClickListener(new StreamOptionClickListener(this, sources, holder, dialog, 5));
                    layout4.setOnClickListener(new MultiActionClickListener(this, sources, holder, dialog, 9));
                    layout3.setOnClickListener(new StreamOptionClickListener(this, holder, request, index, sources, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(p);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(
                            dialog, 12));
                    dialog.show();
                    dialog.getWindow().setAttributes(p);
                } else {
                    // Direct play passes index through, unlike QualityFetchCallback, which passes
                    // 0.
                    CastController.PlayerCallbacks.playStream(playerCallback, holder, request, index, sources.get(0).url);
                }
            }
        }

    }

    @Override
    public final void onError() {
        // A fetch failure only shows an Error toast; no dialog opens and nothing plays.
        Toast.makeText(this.holder2.owner.castController.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
