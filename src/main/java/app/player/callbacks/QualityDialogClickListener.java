/*
 * Handles a tap on one row of the quality list shown by QualityFetchCallback. Depending on the
 * saved player choice, it either opens a bottom sheet whose row listeners each carry the tapped
 * row number, the source list and the media, or plays the tapped source at once. It keeps no state
 * beyond the values handed in by QualityFetchCallback.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;

import com.selnodex.R;

import app.dialogs.ActionClickListener;
import app.dialogs.DialogButtonClickListener;
import app.stream.EasyplexStreamListener;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import quality.QualityOption;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityFetchCallback parent;
    public final ArrayList sources;
    public final HomeResponse media;
    public final AnimeItem request;

    public QualityDialogClickListener(QualityFetchCallback qualityFetchCallback, ArrayList arrayList, HomeResponse homeResponse, AnimeItem animeItem) {
        this.parent = qualityFetchCallback;
        this.sources = arrayList;
        this.media = homeResponse;
        this.request = animeItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.sources;
        HomeResponse mediamedia = this.media;
        AnimeItem request = this.request;
        QualityFetchCallback streamFetchCallbackparent = this.parent;
        CastController.PlayerCallbacks.StreamObserver streamObserver = streamFetchCallbackparent.holder;

        // Player choice 1 shows the sheet; any other value skips it and plays directly.
        if (streamObserver.owner.castController.settings.getPreferences().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(streamObserver.owner.castController.context);
            WindowManager.LayoutParams p = androidx.fragment.app.o_2.a(0,
                    h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.i(dialog, p);
            // Bottom gravity with full width and height; the params are applied to the window once
            // it is showing.
            p.gravity = Gravity.BOTTOM;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every row listener receives i, the dialog, this parent and the list, so whichever
            // player is chosen acts on the same tapped source; only the easyplexPlayer row also
            // gets request.
            layout1.setOnClickListener(new ActionClickListener(i, 13, dialog, streamFetchCallbackparent, arrayList, mediamedia));
            layout2.setOnClickListener(new DialogButtonClickListener(streamFetchCallbackparent, arrayList, i, mediamedia, dialog, 8));
            layout4.setOnClickListener(new EasyplexStreamListener(i, 10, dialog, streamFetchCallbackparent, arrayList, mediamedia));
            layout3.setOnClickListener(new LocalPlayerClickListener(streamFetchCallbackparent, mediamedia, request, arrayList, i, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(p);

            app.helpers.DialogHelper2.showWithCloseButton(dialog, 25, dialog.findViewById(R.id.bt_close), p);

        } else {
            // Direct play uses index 0 while still taking the url from the tapped row.
            CastController.PlayerCallbacks.playStream(
                    streamObserver.owner, mediamedia, request, 0, ((QualityOption) this.sources.get(i)).url);
        }
    }
}
