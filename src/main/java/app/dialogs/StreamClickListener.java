/*
 * Handles a tap on a row of a list dialog, where which is the tapped row, in two modes chosen by
 * kind. With kind 0, which selects one of the episode's links. Its referer and origin go into
 * shared AppConfig, then the first matching route wins: an embed page, a resolving
 * CastStreamHelper, a connected cast session, a bottom sheet of player choices, or direct
 * playback. With any other kind, which selects a QualityOption from the payload list, which is
 * cast when a session is connected and otherwise offered in the same bottom sheet or played
 * directly. The owner and payload types depend on kind.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import streaming.CastStreamHelper;
import core.AppContext;
import episodes.Episode;
import quality.QualityOption;
import app.ui.AppConfig;
import app.helpers.DialogHelper2;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamClickListener implements DialogInterface.OnClickListener {

  // 0: picking a link of an episode, otherwise: picking one of the resolved qualities
  public final int kind;
  /**
   * A DialogActionHandler for kind 0, and a PlayerListener for any other kind.
   */
  public final Object owner;
  public final Episode streams;
  /**
   * A CastSession, possibly null, for kind 0; otherwise an ArrayList of QualityOption indexed by
   * which.
   */
  public final Object payload;
  /**
   * Episode position handed to playLink and to the EasyPlex option; the row itself comes from
   * which.
   */
  public final int index;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int kind = this.kind;
    Object payload = this.payload;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        {
          RewardedAdManager.DialogActionHandler handler =
              (RewardedAdManager.DialogActionHandler) owner;
          // A null payload stays null here and only fails the session check further down.
          CastSession session = (CastSession) payload;
          int index = this.index;
          Episode streams = this.streams;
          // Referer and origin go into shared AppConfig when non-empty. A link without a referer
          // clears the one left by an earlier pick; origin is only replaced by a non-empty value.
          String referer = streams.getLinks().get(which).getReferer();
          if (referer != null && !referer.isEmpty()) {
            AppConfig.referer = referer;
          } else {
            AppConfig.referer = null;
          }
          String origin = streams.getLinks().get(which).getOrigin();
          if (origin != null && !origin.isEmpty()) {
            AppConfig.origin = origin;
          }
          // The order of checks sets priority. A link of kind 1 opens EmbedActivity even when its
          // host type is 1 or a cast session is connected.
          int linkKind = streams.getLinks().get(which).getKind();
          RewardedAdManager manager = handler.manager;
          if (linkKind == 1) {
            Intent intent = new Intent(manager.context, EmbedActivity.class);
            intent.putExtra("link", streams.getLinks().get(which).getUrl());
            manager.context.startActivity(intent);
          } else if (streams.getLinks().get(which).getHostType() == 1) {
            // A new helper replaces any earlier one stored on the manager.
            manager.castHelper = new CastStreamHelper(manager.context);
            AppContext appContext = manager.appContext;
            // The token is fetched only when a cast app id is set and the further check on
            // appContext is false; otherwise the static token keeps its earlier value.
            if (appContext.getSettings().getCastAppId() != null
                && !androidx.appcompat.widget.h1_2.l(appContext)) {
              CastStreamHelper.token =
                  android.support.v4.media.a_2.k(appContext, manager.castHelper);
            }
            CastStreamHelper helper = manager.castHelper;
            String receiverId = AppConfig.receiverId;
            helper.getClass();
            // Static base url is taken from the current receiver id before resolving.
            CastStreamHelper.baseUrl = receiverId;
            // The listener is assigned before resolve is called, so a result delivered during
            // resolve reaches a callback that knows the episode and the row.
            helper.listener = new QualitySelectionCallback(handler, streams, which);
            helper.resolve(streams.getLinks().get(which).getUrl());
          } else if (session != null && session.isConnected()) {
            // The raw link url is cast without resolving.
            handler.castLink(streams, session, streams.getLinks().get(which).getUrl());
          } else if (manager.appContext.getSettings().getPlayerType() == 1) {
            Dialog dialog = new Dialog(manager.context);
            WindowManager.LayoutParams layoutParams =
                androidx.fragment.app.o_2.a(
                    0,
                    androidx.appcompat.widget.h1_2.d(
                        dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // Both -1 values equal MATCH_PARENT, so the sheet fills the window and sits at the
            // bottom.
            layoutParams.width = -1;
            layoutParams.height = -1;
            final View vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

            // Each option gets the handler, episode, row and dialog; the trailing int selects a
            // mode inside that listener.
            vlcOption.setOnClickListener(
                new ExternalPlayerClickListener(handler, streams, which, dialog, 2));
            mxPlayer.setOnClickListener(
                new ActionDialogClickListener(handler, streams, which, dialog, 0));
            webCast.setOnClickListener(
                new WebCastClickListener(handler, streams, which, dialog, 1));
            easyplexPlayer.setOnClickListener(
                new EpisodeItemClickListener(handler, streams, index, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            DialogHelper2.showWithCloseButton(
                dialog, 6, dialog.findViewById(R.id.bt_close), layoutParams);
          } else {
            // Fallback when no earlier route matched: the link plays directly at the episode's
            // index.
            String url = streams.getLinks().get(which).getUrl();
            handler.playLink(index, streams, streams.getLinks().get(which), url);
          }
          return;
        }
      default:
        {
          RewardedAdManager.DialogActionHandler.PlayerListener listener =
              (RewardedAdManager.DialogActionHandler.PlayerListener) owner;
          Episode streams = this.streams;
          // which indexes this list of QualityOption, not the episode's links.
          ArrayList list = (ArrayList) payload;
          int index = this.index;
          RewardedAdManager.DialogActionHandler handler = listener.handler;
          // In this branch the cast session is looked up from the manager's context instead of
          // coming in through payload.
          CastSession session =
              com.applovin.exoplayer2.a.q0_2.c(handler.manager.context);
          if (session != null && session.isConnected()) {
            // A connected session receives the selected option's url.
            handler.castLink(streams, session, ((QualityOption) list.get(which)).url);
          } else {
            RewardedAdManager manager = handler.manager;
            if (manager.appContext.getSettings().getPlayerType() == 1) {
              Dialog dialog = new Dialog(manager.context);
              WindowManager.LayoutParams layoutParams =
                  androidx.fragment.app.o_2.a(
                      0,
                      androidx.appcompat.widget.h1_2.d(
                          dialog, 1, R.layout.dialog_bottom_stream, false));
              androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
              layoutParams.gravity = Gravity.BOTTOM;
              layoutParams.width = -1;
              layoutParams.height = -1;
              View vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
              View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
              View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
              View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

              // The option listeners get the row, a mode int, the dialog, the listener, the option
              // list and the episode.
              vlcOption.setOnClickListener(
                  new ChoiceClickListener(which, 1, dialog, listener, list, streams));
              mxPlayer.setOnClickListener(
                  new ItemClickListener(which, 0, dialog, listener, list, streams));
              webCast.setOnClickListener(
                  new ActionClickListener(which, 0, dialog, listener, list, streams));
              easyplexPlayer.setOnClickListener(
                  new QualityEasyPlexClickListener(listener, streams, index, list, which, dialog));
              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);

              View closeButton = dialog.findViewById(R.id.bt_close);
              // The close button gets its own listener built from the dialog and a mode value.
              closeButton.setOnClickListener(
                  new DetailsDialogClickListener(
                      dialog, 2));

              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);
            } else {
              String url = ((QualityOption) list.get(which)).url;
              // Direct play pairs the episode's first link with the chosen option's url, e.g.
              // which 1 gives the second option's url with link 0.
              handler.playLink(index, streams, streams.getLinks().get(0), url);
            }
          }
          return;
        }
    }
  }

  /**
   * Any kind other than 0 takes the quality-option branch, and owner and payload must match that
   * branch's casts.
   */
  public StreamClickListener(
      Object owner, Episode streams, Object payload, int index, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.streams = streams;
    this.payload = payload;
    this.index = index;
  }
}
