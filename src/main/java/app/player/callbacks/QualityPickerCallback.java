/*
 * Receives fetched quality options as a ClickOwner and routes them to casting, a player chooser
 * sheet or direct playback, carrying the movie, playback index and episode it was built with. When
 * skip is true the labels go into a list dialog and CastQualityClickListener acts on the pick.
 * Otherwise only the first option is used: it is cast when the session is connected, else the
 * player type setting chooses between the sheet and playStream. The sheet's built-in row is a
 * DialogPlayerClickListener, which also plays the first option.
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

import app.dialogs.DialogActionListener2;
import app.dialogs.SettingsDialogClickListener;
import app.stream.ChoiceClickListener;
import app.stream.OptionClickListener;
import quality.QualityOption;
import h9.AnimeItem;
import media.Movie;

import java.util.ArrayList;

// Выбор качества и плеера для полученных ссылок на поток
public final class QualityPickerCallback implements ClickOwner {
    /**
     * Gives access to the PlayerCallbacks used for the activity, settings and playback calls.
     */
    public final CastController.PlayerCallbacks.StreamObserver owner;
    /** owner under the name the option listeners read. */
    public final CastController.PlayerCallbacks.StreamObserver observer;
    /**
     * May be null; a null or disconnected session means local playback.
     */
    public final CastSession session;
    public final Movie movie;
    /**
     * Playback index passed to playStream and to the sheet's rows, not a position in the quality
     * list.
     */
    public final int index;
    public final AnimeItem episode;

    @Override
    public final void onQualitiesFetched(final ArrayList<QualityOption> stream, final boolean skip) {
        final CastController.PlayerCallbacks owner = this.owner.getOwner();
        // skip true lets the user choose a quality; false uses the first option without asking.
        if (skip) {
            if (stream != null) {
                // Labels follow stream order, so the position CastQualityClickListener receives
                // indexes the same option in stream.
                final CharSequence[] qualities = new CharSequence[stream.size()];

                for (int pos = 0; pos < stream.size(); pos++) {
                    qualities[pos] = stream.get(pos).quality;
                }

                final AlertDialog.Builder dialog = new AlertDialog.Builder(owner.getOwner().activity, R.style.MyAlertDialogTheme);
                dialog.setTitle((CharSequence) owner.getOwner().activity.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems((CharSequence[]) qualities, (DialogInterface.OnClickListener) (new CastQualityClickListener(this, session, stream, movie, index, episode)));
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
                // Reads stream.get(0) without a null check, so this branch expects at least one
                // option.
                String url = ((QualityOption) stream.get(0)).url;
                CastController.PlayerCallbacks.castStream(owner, castSession, url, t);
            } else {
                int playerType = owner.getOwner().settings.get().getPlayerType();
                // Player type 1 shows the chooser sheet; any other value plays the first option
                // directly.
                if (playerType == 1) {
                    // External Player
                    final Dialog screendDialog = new Dialog(owner.getOwner().activity);

                    final WindowManager.LayoutParams lp = androidx.fragment.app.o_2.a(0,
                            h1_2.d(screendDialog, 1, R.layout.dialog_bottom_stream, false));
                    q0_2.i(screendDialog,lp);

                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size window
                    // anchored at the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    final LinearLayout vlcPlayer = (LinearLayout) screendDialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayer = (LinearLayout) screendDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = screendDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast = (LinearLayout) screendDialog.findViewById(R.id.webCast);
                    vlcPlayer.setOnClickListener(new OptionClickListener(this, stream, movie, index, screendDialog, 10 ));
                    mxPlayer.setOnClickListener(new ChoiceClickListener(this, stream, movie, index, screendDialog, 7));
                    webCast.setOnClickListener(new DialogActionListener2(this, stream, movie, screendDialog, 8));
                    // The built-in row plays sources.get(0), since this branch made no quality
                    // choice.
                    easyPlex.setOnClickListener(new DialogPlayerClickListener(this, movie, index, episode, stream, screendDialog));
                    screendDialog.show();
                    screendDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                    screendDialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogClickListener(screendDialog,15));
                    screendDialog.show();
                    screendDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                } else {
                    // Default Player
                    final CastController.PlayerCallbacks callbacks = owner;
                    String url2 = ((QualityOption) stream.get(0)).url;
                    // The stored index is passed here, whereas FallbackQualityPickerCallback
                    // always passes 0.
                    CastController.PlayerCallbacks.playStream(callbacks, t, index, episode, url2);
                }
            }
        }
    }

    /**
     * Shows a short "Error" toast; nothing is retried and no playback starts.
     */
    @Override
    public final void onError() {
        CastController.PlayerCallbacks owner = this.owner.getOwner();
        int duration = 0;
        Toast.makeText(owner.getOwner().activity, (CharSequence) "Error", duration).show();
    }

    /**
     * observer is set to the same object as owner.
     */
    public QualityPickerCallback(CastController.PlayerCallbacks.StreamObserver owner, CastSession session, Movie movie, int index, AnimeItem episode) {
        this.owner = owner;
        this.observer = owner;
        this.session = session;
        this.movie = movie;
        this.index = index;
        this.episode = episode;
    }
}
