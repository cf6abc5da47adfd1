/*
 * Handles a pick from the stream-quality dialog, where which is the chosen index into the
 * QualityOption list. If a connected cast session exists, the stream is cast. Otherwise the player
 * choice setting decides between two paths. One opens a bottom dialog offering four players, each
 * with its own click listener bound to the same index. The other plays the stream at once through
 * SerieDetailsActivity.playStream.
 */
package app.lanmezo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity2;
import com.google.android.gms.cast.framework.Session;

import app.dialogs.ActionClickListener;
import app.dialogs.DialogButtonClickListener;
import app.helpers.DialogHelper2;
import api.model.HomeResponse;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import stream.StreamDialogListener;

import java.util.ArrayList;

public final class SerieStreamDialogListener
    implements DialogInterface.OnClickListener {
  public final HomeResponse mediaItem;
  public final ArrayList streams;
  public final AnimeItem season;
  public final Movie episode;
  public final SerieDetailsActivity2 detailsPresenter;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      final HomeResponse item = this.mediaItem;
      // The raw list is read as QualityOption entries. which must index into it, because every
      // branch calls get(which) or passes which on.
      final ArrayList<QualityOption> list = this.streams;
      final AnimeItem s = this.season;
      final Movie e = this.episode;
      final SerieDetailsActivity2 presenter = this.detailsPresenter;
      Session session = presenter.detailsHolder.activity.castSession;
      // Casting takes priority over any local player choice. A session that exists but is not
      // connected falls through to local playback.
      if (session != null && session.isConnected()) {
          presenter.detailsHolder.castStream(item, list.get(which).url);
      } else {
          // Only mode 1 shows the player chooser; any other value plays immediately in the else
          // branch.
          final SerieDetailsActivity activity = presenter.detailsHolder.activity;
          // Let the user pick a player before the stream starts
          if (activity.settingsManager.getSettings().getPlayerChoiceMode() == 1) {
              final Dialog d = new Dialog(activity);
              // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
              d.requestWindowFeature(1);
              d.setContentView(R.layout.dialog_bottom_stream);
              // Back presses and outside taps do not dismiss this dialog.
              d.setCancelable(false);
              WindowManager.LayoutParams wlp = androidx.fragment.app.o_2.a(0, d.getWindow());
              androidx.datastore.preferences.protobuf.q0_2.i(d, wlp);
              // Gravity 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge; width
              // and height are then set to fill the parent.
              wlp.gravity = 80;
              wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
              wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

              LinearLayout vlc = d.findViewById(R.id.vlc);
              LinearLayout mx = d.findViewById(R.id.mxPlayer);
              LinearLayout plex = d.findViewById(R.id.easyplexPlayer);
              LinearLayout webcast = d.findViewById(R.id.webCast);

              webcast.setOnClickListener(new ActionClickListener(
                  presenter,
                  item,
                  list,
                  which,
                  d,
                  12));

              vlc.setOnClickListener(new DialogButtonClickListener(
                  presenter,
                  item,
                  list,
                  which,
                  d));

              mx.setOnClickListener(new StreamDialogListener(
                  presenter,
                  item,
                  list,
                  which,
                  d,
                  6));


              // The plex row uses PlayerOptionClickListener, which also needs the season and
              // episode to start playback.
              plex.setOnClickListener(new PlayerOptionClickListener(
                  presenter,
                  list,
                  which,
                  s,
                  item,
                  e,
                  d));

              // The prepared layout params are applied to the dialog's window only after show()
              // has displayed it.
              d.show();
              d.getWindow().setAttributes(wlp);
              DialogHelper2.showWithCloseButton(d, 22, d.findViewById(R.id.bt_close), wlp);
          } else {
              // Plays the selected url with season and episode details, the same call the plex
              // option makes.
              SerieDetailsActivity.playStream(activity, list.get(which).url, s, item, e);
          }
      }
  }

  public SerieStreamDialogListener(SerieDetailsActivity2 detailsPresenter, HomeResponse mediaItem, ArrayList streams, AnimeItem season, Movie episode) {
    this.detailsPresenter = detailsPresenter;
    this.mediaItem = mediaItem;
    this.streams = streams;
    this.season = season;
    this.episode = episode;
  }
}
