/*
 * Handles a tap on one entry of the quality list built by QualityPickerCallback. Because the
 * labels were built in sources order, which is both the entry's position and the position of the
 * chosen QualityOption. With a connected cast session the chosen URL goes to castStream. Otherwise
 * the player type setting picks either a bottom sheet of player choices, whose row listeners all
 * receive which, or direct playback through playStream.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.ActionClickListener2;
import app.stream.EasyplexStreamListener;
import search.ResultClickListener;
import app.helpers.DialogHelper2;
import quality.QualityOption;
import h9.AnimeItem;
import media.Movie;

import java.util.ArrayList;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback picker;
    public final CastSession castSession;
    /**
     * Holds QualityOption items in the same order as the list labels, so it is indexed directly by
     * which.
     */
    public final ArrayList sources;
    public final Movie movie;
    /**
     * Playback index forwarded unchanged to playStream and to the sheet's row listeners; it is not
     * a position in sources.
     */
    public final int index;
    public final AnimeItem episode;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final QualityPickerCallback p = picker;
        CastController.PlayerCallbacks owner = p.owner.getOwner();
        // A null session or one that is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            String url = ((QualityOption) sources.get(which)).url;

            CastController.PlayerCallbacks.castStream(owner, castSession, url, movie);
        } else {
            CastController.PlayerCallbacks owner2 = p.owner.getOwner();
            int playerType = owner2.getOwner().settings.get().getPlayerType();
            // Player type 1 opens the chooser sheet; any other value plays the chosen URL at once.
            if (playerType == 1) {
                // External Player
                final Dialog screendDialog = new Dialog(owner.getOwner().activity);

                final WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0,
                        h1_2.d(screendDialog, 1, R.layout.dialog_bottom_stream, false));
                q0_2.i(screendDialog, lp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and
                // is anchored at the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                final LinearLayout vlcPlayer = (LinearLayout) screendDialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) screendDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = screendDialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = (LinearLayout) screendDialog.findViewById(R.id.webCast);
                vlcPlayer.setOnClickListener(new ResultClickListener(p, sources, which, movie, index, screendDialog));
                mxPlayer.setOnClickListener(new ActionClickListener2(p, sources, which, movie, index, screendDialog));
                webCast.setOnClickListener(new EasyplexStreamListener(which, 8, screendDialog, p, sources, movie));
                // This row gets which as its source index, so it plays the quality the user
                // picked; DialogPlayerClickListener would always play the first one.
                easyPlex.setOnClickListener(new DialogPlayerClickListenerIndexed(p, movie, index, episode, sources, which, screendDialog));
                screendDialog.show();
                // The configured layout params are applied to the window only after show().
                screendDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);

                DialogHelper2.showWithCloseButton(screendDialog, 24, screendDialog.findViewById(R.id.bt_close), lp);
            } else {
                CastController.PlayerCallbacks owner3 = p.owner.getOwner();
                String url2 = ((QualityOption) sources.get(which)).url;
                // Same chosen URL as the cast branch, played with the stored index and episode.
                CastController.PlayerCallbacks.playStream(owner3, movie, index, episode, url2);
            }
        }
    }

    public CastQualityClickListener(QualityPickerCallback picker, CastSession castSession, ArrayList sources, Movie movie, int index, AnimeItem episode) {
        this.picker = picker;
        this.castSession = castSession;
        this.sources = sources;
        this.movie = movie;
        this.index = index;
        this.episode = episode;
    }
}
