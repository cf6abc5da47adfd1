/*
 * Handles a tap on one quality option, where `which` indexes the streams list. If a cast session
 * exists and is connected, the chosen URL is cast. Otherwise the player-mode preference decides:
 * mode 1 opens a bottom sheet whose player rows all get the same index, streams, movie and holder,
 * and any other mode plays the stream at once. The new dialog is owned by its row listeners and
 * the close button.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dialogs.LinkClickListener;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.StreamAdClickListener;
import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;
import media.Movie;
import quality.QualityOption;
import videos.EpisodeItem;

import java.util.ArrayList;

public final class CastStreamClickListener implements android.content.DialogInterface.OnClickListener {
    public final StreamAdapter.StreamViewHolder.LinksCallback holder;
    public final Movie item;
    public final ArrayList<QualityOption> streams;
    public final EpisodeItem stream;
    public final int sourceIndex;
    public CastStreamClickListener(StreamAdapter.StreamViewHolder.LinksCallback holder, Movie item, ArrayList<QualityOption> streams, EpisodeItem stream, int sourceIndex) { this.holder = holder; this.item =  item; this.streams = streams;this.stream = stream;this.sourceIndex = sourceIndex;}
    @Override public void onClick(DialogInterface dialog, int which) {

        Movie item = this.item;
        ArrayList<QualityOption> streams = this.streams;
        EpisodeItem stream = this.stream;
        int sourceIndex = this.sourceIndex;
        StreamAdapter.StreamViewHolder.LinksCallback holder = this.holder;
        StreamAdapter.StreamViewHolder owner = holder.presenter;
        // The session may be null, so it is checked before use on the next line.
        CastSession castSession = com.applovin.exoplayer2.a.q0_2.c(owner.handler.context);
        // Only the URL of the chosen option is cast; its quality is not passed.
        if (castSession != null && castSession.isConnected()) { owner.castStream(item,castSession,streams.get(which).url); }
        else {
            // Any mode other than 1 skips the choice sheet and plays directly.
            if (owner.handler.appContext.getPrefs().getPlayerMode() == 1) {
                // Bottom sheet to choose the player for the selected quality
                Dialog dialog2 = new Dialog(owner.handler.context);
                android.view.Window window = androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.o_2.a(0,window); androidx.datastore.preferences.protobuf.q0_2.i(dialog2, wlp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window and sits at the bottom.
                wlp.gravity = 80;wlp.width = -1;wlp.height = -1;
                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // Every row gets the same `which`, so each player opens the option that was
                // tapped.
                vlc.setOnClickListener(new EasyplexOptionListener(holder,streams,which,item,stream,dialog2));
                mxPlayer.setOnClickListener(new MxPlayerLinkListener(which,sourceIndex,dialog2,item,holder,streams));
                webCast.setOnClickListener(new StreamAdClickListener(which,3,dialog2,holder,streams,item));
                easyplexPlayer.setOnClickListener(new EasyplexPlayerListener(which, sourceIndex,dialog2,item,holder,streams));
                dialog2.show();
                Window window2 = dialog2.getWindow();
                // The layout params are applied to the window only after the dialog is shown.
                window2.setAttributes(wlp);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog2,4));
                dialog2.show();
                window2 = dialog2.getWindow();
                window2.setAttributes(wlp);
            }
            else {
                // Passes both the URL and the quality label of the chosen option, together with
                // the source index.
                StreamAdapter.StreamViewHolder.playSelectedStream(owner, item,streams.get(which).url,streams.get(which).quality,sourceIndex);
            }
        }
    }
}
