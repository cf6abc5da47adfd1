/*
 * Handles the choice of entry `which` from a movie's stream items. Its subtitle and poster URLs
 * are first copied to static AppConfig fields when they are non-empty. Then the first matching
 * case plays it: kind 1 opens the embed screen, play mode 1 goes to direct-link handling, a
 * connected cast session casts the link, and otherwise the player-mode preference shows a player
 * bottom sheet (mode 1) or plays at once. The outer dialog is dismissed at the end.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dialogs.SettingsDialogClickListener;
import app.ui.AppConfig;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import media.Movie;

public final class StreamItemClickListener implements android.content.DialogInterface.OnClickListener {
    public final StreamAdapter.StreamViewHolder adapter;
    public final Movie item;
    public final CastSession castSession;
    public StreamItemClickListener(StreamAdapter.StreamViewHolder adapter,Movie item, CastSession castSession) {
        this.adapter = adapter; this.item = item;
        this.castSession = castSession;
    }
    @Override public void onClick(DialogInterface dialog, int which) {
        Movie item =this.item;
        // An empty or null value leaves the previous selection's static value in place rather than
        // clearing it.
        if (item.getItems().get(which).getSubtitleUrl() != null && !(item.getItems().get(which).getSubtitleUrl().isEmpty())) { AppConfig.selectedSubtitle = item.getItems().get(which).getSubtitleUrl();  }
        if (item.getItems().get(which).getPosterUrl() != null && !(item.getItems().get(which).getPosterUrl().isEmpty())) { AppConfig.selectedPoster = item.getItems().get(which).getPosterUrl(); }

        // Kind is checked before play mode, so a kind-1 entry opens the embed screen even if its
        // play mode is 1.
        if (item.getItems().get(which).getKind() == 1) {
            Intent intent = new Intent(adapter.handler.context,EmbedActivity.class);
            intent.putExtra("link", item.getItems().get(which).getLink());
            adapter.handler.context.startActivity(intent);
            dialog.dismiss();
        } else if (item.getItems().get(which).getPlayMode() == 1) {
            adapter.handleDirectLink(item,which,item.getItems().get(which));
        } else if (castSession != null && castSession.isConnected()) {
            adapter.castStream(item,castSession,item.getItems().get(which).getLink());
        } else {
            if (adapter.handler.appContext.getPrefs().getPlayerMode() == 1) {
                // Bottom sheet to choose the player for this stream
                Dialog dialog2 = new Dialog(adapter.handler.context);
                android.view.Window window = androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.o_2.a(0,window); androidx.datastore.preferences.protobuf.q0_2.i(dialog2, wlp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window and sits at the bottom.
                wlp.gravity = 80;wlp.width = -1;wlp.height = -1;
                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // Each row gets the movie and the same `which`, so every player opens the entry
                // that was tapped.
                vlc.setOnClickListener(new WatchAdsListener(this.adapter, this.item, which, dialog2, 0));
                mxPlayer.setOnClickListener(new DialogActionListener(this.adapter, this.item, which, dialog2, 1));
                webCast.setOnClickListener(new WebCastListener(this.adapter, this.item, which, dialog2, 1));
                easyplexPlayer.setOnClickListener(new EasyplexListener(this.adapter,this.item,  which,dialog2,1));
                dialog2.show();
                Window window2 = dialog2.getWindow();
                window2.setAttributes(wlp);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogClickListener(dialog2, 3));
                dialog2.show();
                window2 = dialog2.getWindow();
                window2.setAttributes(wlp);
            }
            else {
                // With any player mode other than 1, the entry's link is played directly with no
                // choice sheet.
                adapter.playStream(which,item, item.getItems().get(which).getLink());
            }
        }
        dialog.dismiss();
    }
}
