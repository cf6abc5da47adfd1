/*
 * Receives fetched quality options as a ClickOwner and routes them to casting, a player chooser
 * sheet or direct playback, much like QualityPickerCallback. Unlike that class it stores no index
 * or episode: the episode is read from the StreamObserver each time it is needed, and the playback
 * index is fixed at 0. When skip is true, a list dialog of quality labels is shown and
 * FallbackCastQualityClickListener handles the pick; otherwise only the first option is used.
 * owner, linkHolder and observer all hold the same StreamObserver.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import streaming.CastStreamHelper.ClickOwner;

import app.dialogs.ActionClickListener8;
import app.dialogs.DialogActionListener2;
import app.dialogs.DismissClickListener4;
import app.dialogs.FallbackCastQualityClickListener;
import app.dialogs.MultiActionClickListener;
import ob.FallbackDialogPlayerClickListener;
import quality.QualityOption;
import media.Movie;

import java.util.ArrayList;

// Выбор качества и плеера; эпизод берётся из наблюдателя потока
public final class FallbackQualityPickerCallback implements ClickOwner {
    /**
     * Source of the PlayerCallbacks used for the activity, settings and playback, and of the
     * current episode.
     */
    public final CastController.PlayerCallbacks.StreamObserver owner;
    /**
     * May be null; a null or disconnected session sends results to local playback instead of the
     * cast device.
     */
    public final CastSession session;
    public final Movie movie;
    /** owner under the name the player choice rows read it by. */
    public final CastController.PlayerCallbacks.StreamObserver linkHolder;
    /**
     * Third alias of owner, set in the constructor to the same object.
     */
    public final CastController.PlayerCallbacks.StreamObserver observer;

    @Override
    public final void onQualitiesFetched(final ArrayList<QualityOption> stream, final boolean skip) {
        final CastController.PlayerCallbacks owner = this.owner.getOwner();
        // skip true lets the user pick a quality from a list; false uses the first option without
        // asking.
        if (skip) {
            if (stream != null) {
                // Labels are built in stream order, so the list position handed to the click
                // listener indexes the same QualityOption in stream.
                final CharSequence[] qualities = new CharSequence[stream.size()];

                for (int pos = 0; pos < stream.size(); pos++) {
                    qualities[pos] = stream.get(pos).quality;
                }

                final AlertDialog.Builder dialog = new AlertDialog.Builder(owner.getOwner().activity, R.style.MyAlertDialogTheme);
                dialog.setTitle((CharSequence) owner.getOwner().activity.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                // getEpisode() is read when the list is built, so the listener keeps the episode
                // that was current at that moment.
                dialog.setItems(qualities, (DialogInterface.OnClickListener) (new FallbackCastQualityClickListener(this, session, stream, movie, this.owner.getEpisode())));
                dialog.show();
            } else {
                // Duration 0 is Toast.LENGTH_SHORT; the "NULL" toast is the only feedback when no
                // list arrived.
                byte duration = 0;
                Toast.makeText(owner.getOwner().activity, (CharSequence) "NULL", duration).show();
            }
        } else {
            final Movie t = movie;
            CastSession castSession = session;
            if (castSession != null && castSession.isConnected()) {
                // This branch reads stream.get(0) without a null check, so it expects a non-empty
                // list.
                String url = ((QualityOption) stream.get(0)).url;
                CastController.PlayerCallbacks.castStream(owner, castSession, url, t);
            } else {
                int playerType = owner.getOwner().settings.get().getPlayerType();
                // Player type 1 opens the chooser sheet; any other value plays the first option
                // directly.
                if (playerType == 1) {
                    // External Player
                    final Dialog screendDialog = new Dialog(owner.getOwner().activity);

                    final WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0,
                            h1_2.d(screendDialog, 1, R.layout.dialog_bottom_stream, false));
                    q0_2.i(screendDialog,lp);

                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, giving a
                    // full-size window anchored at the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    final LinearLayout vlcPlayer = (LinearLayout) screendDialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayer = (LinearLayout) screendDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = screendDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast = (LinearLayout) screendDialog.findViewById(R.id.webCast);
                    vlcPlayer.setOnClickListener(new MultiActionClickListener(this, stream, movie, screendDialog,7));
                    mxPlayer.setOnClickListener(new DialogActionListener2(this, stream, movie, screendDialog, 9));
                    webCast.setOnClickListener(new ActionClickListener8(this, stream, movie, screendDialog, 5));
                    // The built-in player row receives the episode as read from the observer at
                    // the time the sheet is built.
                    easyPlex.setOnClickListener(new FallbackDialogPlayerClickListener(this, movie, this.owner.getEpisode(), stream, screendDialog));
                    screendDialog.show();
                    screendDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                    screendDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(screendDialog,16));
                    screendDialog.show();
                    screendDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                } else {
                    // Default Player
                    final CastController.PlayerCallbacks callbacks = owner;
                    String url2 = ((QualityOption) stream.get(0)).url;
                    // The playback index is always 0 here, whereas QualityPickerCallback passes
                    // its stored index.
                    CastController.PlayerCallbacks.playStream(callbacks, t, 0, this.owner.getEpisode(), url2);
                }
            }
        }
    }

    /**
     * Shows a short "Error" toast; no retry and no playback is started.
     */
    @Override
    public final void onError() {
        CastController.PlayerCallbacks owner = this.owner.getOwner();
        int duration = 0;
        Toast.makeText(owner.getOwner().activity, (CharSequence) "Error", duration).show();
    }

    /**
     * All three StreamObserver fields are set from the same owner argument.
     */
    public FallbackQualityPickerCallback(final CastController.PlayerCallbacks.StreamObserver owner, final CastSession session, final Movie movie) {
        this.owner = owner;
        this.linkHolder = owner;
        this.observer = owner;
        this.session = session;
        this.movie = movie;
    }
}
