/*
 * Receives fetched stream sources for one media item and request at a given index, and routes
 * playback through playStreamAt on the owner of its StreamSelection holder. With the flag set, it
 * lists the quality labels and hands the tapped row to StreamDialogClickListener2. Without it, the
 * saved player choice decides between a bottom sheet of player rows and playing the first source
 * directly. Errors only raise a toast.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;

import com.selnodex.R;

import app.dialogs.AdActionClickListener;
import app.dialogs.AdRewardClickListener;
import app.dialogs.DialogClickListener;
import search.SearchResultClickListener;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import streaming.CastStreamHelper;
import quality.QualityOption;

public final class StreamFetchCallback implements CastStreamHelper.ClickOwner {
    public final CastController.PlayerCallbacks.StreamSelection holder;
    /** holder under the name the player choice rows read it by. */
    public final CastController.PlayerCallbacks.StreamSelection observer;
    /**
     * media goes to every listener built here; request and index go only to the quality-list
     * listener, the easyplexPlayer row and playStreamAt.
     */
    public final HomeResponse media;
    public final AnimeItem request;
    public final int index;

    public StreamFetchCallback(CastController.PlayerCallbacks.StreamSelection streamSelection, HomeResponse homeResponse, AnimeItem animeItem, int index) {
        this.holder = streamSelection;
        this.observer = streamSelection;
        this.media = homeResponse;
        this.request = animeItem;
        this.index = index;
    }

    @Override // streaming.CastStreamHelper.ClickOwner
    public final void onQualitiesFetched(ArrayList<QualityOption> sources, boolean isFhd) {
        CharSequence[] qualities;
        AlertDialog.Builder builder;
        if (isFhd) {
            if (sources != null) {
                // Labels keep list order, so the tapped row in StreamDialogClickListener2 indexes
                // sources directly.
                qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).quality;
                }
                builder = new AlertDialog.Builder(this.holder.owner.castController.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.owner.castController.context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                builder.setItems(qualities, new StreamDialogClickListener2(this, sources, media, request, index));
                builder.show();
            } else {
                // A null list under the flag shows a NULL toast and nothing plays.
                Toast.makeText(this.holder.owner.castController.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // In this branch, player choice 1 opens the sheet over the whole list rather than a
            // chosen row; any other value plays sources.get(0), so a non-empty list is expected.
            if (this.holder.owner.castController.settings.getPreferences().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(this.holder.owner.castController.context);
                WindowManager.LayoutParams p = androidx.fragment.app.o_2.a(0,
                        h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                q0_2.i(dialog, p);
                // Anchored to the bottom and filling the screen; the params are applied once the
                // window is shown.
                p.gravity = Gravity.BOTTOM;
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.MATCH_PARENT;


                LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The first three rows get this callback, sources, media and the dialog; the
                // easyplexPlayer row also gets request and index.
                layout1.setOnClickListener(new AdActionClickListener(this, sources, media, dialog, 10));
                layout2.setOnClickListener(new AdRewardClickListener(this, sources, media, dialog, 7));
                layout4.setOnClickListener(new DialogClickListener(this, sources, media, dialog, 5));
                layout3.setOnClickListener(new SearchResultClickListener(this, media, request, index, sources, dialog, 1));

                dialog.show();
                dialog.getWindow().setAttributes(p);

                app.helpers.DialogHelper2.showWithCloseButton(dialog, 24, dialog.findViewById(R.id.bt_close), p);

            } else {
                // Direct play uses the first source with the stored index.
                CastController.PlayerCallbacks.playStreamAt(
                        this.holder.owner, media, request, index, sources.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // Failures surface only as an Error toast.
        Toast.makeText(this.holder.owner.castController.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
