/*
 * Handles a tap on one row of the quality list shown by StreamFetchCallback and plays that source
 * through playStreamAt, using the index StreamFetchCallback supplied. With player choice 1, it
 * first shows a bottom sheet whose row listeners each get the tapped row number, the list, the
 * media and the dialog; the easyplexPlayer row also gets request and index. Any other choice plays
 * immediately.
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

import app.dialogs.ChoiceClickListener;
import app.dialogs.ItemClickListener;
import app.dialogs.PlayerSourceClickListener;
import app.dialogs.StreamingDialogClickListener;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import quality.QualityOption;

public final class StreamDialogClickListener2 implements DialogInterface.OnClickListener {
    public final StreamFetchCallback parent;
    public final ArrayList sources;
    public final HomeResponse media;
    public final AnimeItem request;
    /**
     * index comes from StreamFetchCallback and reaches playStreamAt unchanged; it is separate from
     * the tapped row i that onClick receives.
     */
    public final int index;

    public StreamDialogClickListener2(StreamFetchCallback streamFetchCallback, ArrayList arrayList, HomeResponse homeResponse, AnimeItem animeItem, int i) {
        this.parent = streamFetchCallback;
        this.sources = arrayList;
        this.media = homeResponse;
        this.request = animeItem;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.sources;
        HomeResponse mediamedia = this.media;
        AnimeItem request = this.request;
        int index = this.index;
        StreamFetchCallback streamFetchCallbackparent = this.parent;
        // The owner, context and settings are all reached through parent.holder, a
        // StreamSelection.
        CastController.PlayerCallbacks.StreamSelection streamSelection = streamFetchCallbackparent.holder;

        if (streamSelection.owner.castController.settings.getPreferences().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(streamSelection.owner.castController.context);
            WindowManager.LayoutParams p = androidx.fragment.app.o_2.a(0,
                    h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.i(dialog, p);
            // The sheet sits at the bottom and fills the screen; the params are set on the window
            // after it is shown.
            p.gravity = Gravity.BOTTOM;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout layout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout layout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout layout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            layout1.setOnClickListener(new PlayerSourceClickListener(streamFetchCallbackparent, arrayList, i, mediamedia, dialog, 8));
            layout2.setOnClickListener(new ChoiceClickListener(i, 8, dialog, streamFetchCallbackparent, arrayList, mediamedia));
            layout4.setOnClickListener(new ItemClickListener(i, 9, dialog, streamFetchCallbackparent, arrayList, mediamedia));

            // Only this row also receives request and index, which PlayerOptionClickListener
            // forwards to playStreamAt.
            layout3.setOnClickListener(new PlayerOptionClickListener(streamFetchCallbackparent, mediamedia, request, index, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(p);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(
                    dialog, 11));
            dialog.show();
            dialog.getWindow().setAttributes(p);

        } else {
            // Without the sheet, the tapped source plays directly with the same index that the
            // sheet's easyplexPlayer row would use.
            CastController.PlayerCallbacks.playStreamAt(
                    streamSelection.owner, mediamedia, request, index, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
