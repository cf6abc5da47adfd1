/*
 * Receives quality lookups for an anime episode and turns them into playback. Several qualities
 * show a picker whose items are the quality labels; a single result is played at once, by casting
 * when a session is connected, otherwise through the player-chooser dialog or the binder's
 * playEpisode. The three binder fields all hold the same object passed to the constructor.
 */
package app.stream;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import app.dialogs.DialogActionListener2;
import app.dialogs.DialogClickListener;
import app.dialogs.DialogOptionClickListener;
import app.dialogs.DismissDialogListener;
import app.dialogs.MultiActionClickListener;
import episodes.Episode2;
import quality.QualityOption;
import streaming.CastStreamHelper;

import java.util.ArrayList;

public final class StreamQualityListener implements CastStreamHelper.ClickOwner {
    public final AnimeDownloadHandler.EpisodeBinder sourcesHelper;
    public final AnimeDownloadHandler.EpisodeBinder holder;
    public final AnimeDownloadHandler.EpisodeBinder listener;
    public final Episode2 media;

    public StreamQualityListener(AnimeDownloadHandler.EpisodeBinder sourcesHelper, Episode2 media) {
        this.sourcesHelper = sourcesHelper;
        this.holder = sourcesHelper;
        this.listener = sourcesHelper;
        this.media = media;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (multipleQualities) {
            if (list != null) {
                // Labels keep list order, so a picked index maps back to the same QualityOption.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    charSequenceArr[i] = list.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.sourcesHelper.downloadHandler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.sourcesHelper.downloadHandler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Fully qualified because the app.dialogs import makes the bare name
                // DialogActionListener2 refer to the other class, which the built-in player row
                // below uses.
                builder.setItems(charSequenceArr, new app.stream.DialogActionListener2(0, this, this.media, list));
                builder.show();
                return;
            }
            // A null list with multiple qualities only shows a short toast with the text NULL.
            Toast.makeText(this.sourcesHelper.downloadHandler.context, "NULL", 0).show();
            return;
        }
        // From here the list is used without a null check and its first element is taken, so it
        // must be non-null and non-empty.
        CastSession session = com.applovin.exoplayer2.a.q0_2.c(this.sourcesHelper.downloadHandler.context);
        if (session == null || !session.isConnected()) {
            AnimeDownloadHandler downloadHandler = this.sourcesHelper.downloadHandler;
            // A player-chooser value of 1 opens the bottom dialog; any other value plays the first
            // quality at once.
            if (downloadHandler.prefs.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(downloadHandler.context);
                WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row listener gets the whole list and the episode rather than a chosen
                // index.
                linearLayout.setOnClickListener(new DialogClickListener(this, list, this.media, dialog, 3));
                linearLayout2.setOnClickListener(new DialogOptionClickListener(this, list, this.media, dialog, 6));
                linearLayout4.setOnClickListener(new MultiActionClickListener(this, list, this.media, dialog, 4));
                linearLayout3.setOnClickListener(new DialogActionListener2(this, this.media, list, dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // The leading 0 is passed to playEpisode as given, with the first quality's URL.
            this.sourcesHelper.playEpisode(0, this.media, list.get(0).url);
            return;
        }
        // A connected cast session takes priority over both the chooser dialog and direct play.
        AnimeDownloadHandler.EpisodeBinder.startCast(this.sourcesHelper, this.media, session, list.get(0).url);
    }

    @Override
    public final void onError() {
        // A failed lookup only shows a short Error toast; nothing is retried.
        Toast.makeText(this.sourcesHelper.downloadHandler.context, "Error", 0).show();
    }
}
