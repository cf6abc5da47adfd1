/*
 * Handles a tap in a quality list dialog: which indexes the tapped QualityOption in items, and its
 * url is what gets played, downloaded or cast. Code 0 plays the episode with the MediaLink at
 * position, and code 1 opens the add-download dialog with the same data. Every other code starts
 * the cast flow. There, a connected cast session wins; with no connected session, a player chooser
 * setting of 1 opens a bottom sheet of players, and any other value streams directly.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import streaming.CastStreamHelper;
import episodes.Episode;
import episodes.MediaLink;
import api.model.HomeResponse;
import quality.QualityOption;
import app.lanmezo.listeners.StreamQualityCallback;
import h9.AnimeItem;
import app.player.callbacks.CastController;
import app.player.callbacks.CastSelectCallback;
import app.player.callbacks.StreamSourceClickListener;
import app.stream.OptionClickListener;
import app.stream.ChoiceClickListener;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
   // selects which of the merged click handlers runs
   public final int action;
   /**
    * Typed by the ClickOwner interface but cast per code to a link chooser callback, a stream
    * quality callback or a cast select callback.
    */
   public final CastStreamHelper.ClickOwner holder;
   public final Object item;
   /**
    * The QualityOption list shown in the dialog; the which index from onClick selects from it, so
    * both must describe the same list.
    */
   public final ArrayList items;
   /**
    * A List of MediaLink for codes 0 and 1, read at position; an AnimeItem for the default code.
    */
   public final Object values;
   /**
    * The index into values for codes 0 and 1; the cast flow passes it on unchanged.
    */
   public final int position;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int position = this.position;
      ArrayList items = this.items;
      int action = this.action;
      Object values = this.values;
      Object item = this.item;
      CastStreamHelper.ClickOwner holder = this.holder;
      switch (action) {
         case 0: {
            RewardedAdManager.LinkChooserCallback linkChooserCallback = (RewardedAdManager.LinkChooserCallback) holder;
            Episode episode = (Episode) item;
            List links = (List) values;
            // Example: with items holding 480p and 720p and which 1, the 720p url is played with
            // links.get(position), so which and position index different lists.
            String url = ((QualityOption) items.get(which)).url;
            MediaLink mediaLink = (MediaLink) links.get(position);
            linkChooserCallback.player.playEpisodeLink(episode, url, mediaLink);
            break;
         }
         case 1: {
            StreamQualityCallback streamQualityCallback = (StreamQualityCallback) holder;
            Episode episode = (Episode) item;
            List links = (List) values;
            String url = ((QualityOption) items.get(which)).url;
            MediaLink mediaLink = (MediaLink) links.get(position);
            streamQualityCallback.adapter.showAddDownloadDialog(episode, url, mediaLink);
            break;
         }
         default: {
            CastSelectCallback castSelectCallback = (CastSelectCallback) holder;
            HomeResponse homeResponse = (HomeResponse) item;
            AnimeItem animeItem = (AnimeItem) values;
            CastController.PlayerCallbacks.StreamObserver observer = castSelectCallback.holder2;
            // The CastSession obtained here may be null; a null or disconnected session falls
            // through to the player chooser setting.
            CastSession session = com.applovin.exoplayer2.a.q0_2.c(observer.callbacks.controller.context);
            CastController.PlayerCallbacks playerCallbacks = observer.callbacks;
            // A connected session casts the chosen url at once, together with the root view of the
            // player binding and the anime item.
            if (session != null && session.isConnected()) {
               CastController.startCast(playerCallbacks.controller, homeResponse, ((QualityOption) items.get(which)).url, session, playerCallbacks.binding.root, animeItem);
            } else if (playerCallbacks.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
               final Dialog dialog = new Dialog(playerCallbacks.controller.context);
               // The bottom sheet fills the window from the bottom: gravity 80 is Gravity.BOTTOM
               // and -1 is MATCH_PARENT.
               WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
               androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
               params.gravity = 80;
               params.width = -1;
               params.height = -1;
               LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
               LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
               LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
               LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
               // Every player option gets the same items, which, response and dialog, so each
               // choice acts on the quality the user tapped. The easyplex option also gets the
               // anime item and position.
               vlc.setOnClickListener(new ActionClickListener7(castSelectCallback, items, which, homeResponse, dialog, 10));
               mxplayer.setOnClickListener(new OptionClickListener(castSelectCallback, items, which, homeResponse, dialog, 11));
               webcast.setOnClickListener(new ChoiceClickListener(castSelectCallback, items, which, homeResponse, dialog, 9));
               easyplex.setOnClickListener(new StreamSourceClickListener(castSelectCallback, homeResponse, animeItem, position, items, which, dialog));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 17));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else {
               // With no connected session and a chooser setting other than 1, the chosen url
               // streams directly.
               CastController.PlayerCallbacks.startStream(playerCallbacks, homeResponse, animeItem, position, ((QualityOption) items.get(which)).url);
            }
            break;
         }
      }
   }

   /**
    * The argument order differs from the field order, and the action code comes last.
    */
   public PlayerChooserClickListener(CastStreamHelper.ClickOwner holder, Object item, ArrayList items, Object values, int position, int action) {
      this.action = action;
      this.holder = holder;
      this.item = item;
      this.items = items;
      this.values = values;
      this.position = position;
   }
}
