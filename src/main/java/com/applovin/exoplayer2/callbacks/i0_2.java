/*
 * Adds a cast MediaQueueItem to a RemoteMediaClient queue from a popup-menu choice, or forwards a
 * listener event to a_2.J. The kind chosen at construction decides how the three captured objects
 * are cast: kind 2 expects a CastQueueManager.DownloadRequester, kind 3 a StreamingetailsActivity
 * and any other kind a CastController, each paired with a MediaInfo and a RemoteMediaClient. Each
 * menu path reads the shared CastQueueState singleton for its context and picks queueLoad,
 * queueInsertAndPlayItem, queueAppendItem or queueInsertItems. It then opens
 * ExpandedControlsActivity for play now and shows a toast when a message was set. invoke casts the
 * same three fields to other types, so an instance serves only one of the two roles.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.r0_2;
import com.selnodex.R;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONObject;

import app.player.callbacks.CastController;
import castqueue.CastQueueState;
import app.volley.MediaQueueUtils;
import app.stream.CastQueueManager;

// Shared callback whose behaviour is selected by kind; kinds 2, 3 and the rest add a media item to the cast queue.
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, PopupMenu.OnMenuItemClickListener {
   /**
    * Selects the branch in onMenuItemClick: 2 and 3 have their own cases, and every other value
    * falls through to the CastController path.
    */
   public final int kind;
   /**
    * Their types depend on kind and on the method called. For menu clicks, target is the owner
    * that supplies the context, info is the MediaInfo to queue and client is the
    * RemoteMediaClient. For invoke they are cast to b_2.a_2, j_2 and m_2.
    */
   public final Object target, info, client;

   /**
    * Passes the captured objects and the incoming value, cast to b_2, to a_2.J; captures of the
    * wrong types fail here with ClassCastException.
    */
   public final void invoke(Object value) {
      a_2.J((b_2.a_2)this.target, (j_2)this.info, (m_2)this.client, (b_2) value);
   }


   /**
    * Returns true once a queue command was sent, and false when the clicked id is one this path
    * does not handle, which marks the click as not consumed.
    */
   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      String message = null;
      boolean handled = false;
      switch (this.kind){
         case 2:
            CastQueueManager.DownloadRequester requester = (CastQueueManager.DownloadRequester) target;
            MediaInfo mediaInfo = (MediaInfo) info;
            RemoteMediaClient remoteMediaClient = (RemoteMediaClient)client;
            CastQueueManager manager = requester.this$0;
            CastQueueState queueState = CastQueueState.getInstance(manager.context);
            // Each queued item autoplays and asks the receiver to preload it 2.0 seconds before
            // the previous item ends.
            MediaQueueItem mediaQueueItem = (new MediaQueueItem.Builder(mediaInfo)).setAutoplay(true).setPreloadTime(2.0D).build();
            MediaQueueItem[] newItems = new MediaQueueItem[]{mediaQueueItem};
            // A detached, non-empty stored queue is reloaded as a whole. Only play now and add to
            // queue are accepted here; play next returns false without sending anything.
            if(queueState.detached && queueState.getCount() > 0) {
               if(it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
                  return handled;
               }

               // The start index is the old count: with 3 stored items, playback begins at index 3
               // of the rebuilt list. Repeat mode is 0 and no custom data is sent.
               remoteMediaClient.queueLoad(MediaQueueUtils.buildQueue(queueState.items, mediaQueueItem), queueState.getCount(), 0, (JSONObject)null);
            } else if(queueState.getCount() == 0) {
               // With an empty queue, any menu id loads the single item at index 0, and the method
               // still returns true.
               remoteMediaClient.queueLoad(newItems, 0, 0, (JSONObject)null);
            } else {
               // Item id of the current entry; play now inserts the new item before it and starts
               // playing the new item.
               int current = queueState.getCurrentItemId();
               if(it.getItemId() == R.id.action_play_now) {
                  remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, current, (JSONObject)null);
               } else if(it.getItemId() == R.id.action_play_next) {
                  // Converts the item id to a position so the last slot can be detected. With 4
                  // items and the current one at position 3, the item is appended; otherwise it is
                  // inserted before the id that r0_2.c returns for that position and offset 1.
                  current = queueState.getPositionByItemId(current);
                  if(current == queueState.getCount() - 1) {
                     remoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject)null);
                  } else {
                     remoteMediaClient.queueInsertItems(newItems, r0_2.c(current, 1, queueState), (JSONObject)null);
                  }

                  message = manager.context.getString(R.string.queue_item_added_to_play_next);
               } else {
                  // Any id other than the three handled ones leaves the queue untouched and
                  // returns false.
                  if(it.getItemId() != R.id.action_add_to_queue) {
                     return handled;
                  }

                  remoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject)null);
                  message = manager.context.getString(R.string.queue_item_added_to_queue);
               }
            }

            // Runs after the queue command, so the expanded controls open only after the load or
            // insert has been requested.
            if(it.getItemId() == R.id.action_play_now) {
               Intent intent = new Intent((Context)manager.context, ExpandedControlsActivity.class);
               manager.context.startActivity(intent);
            }

            // message is set only by play next and add to queue on a non-empty, non-detached
            // queue. A null message skips the toast because TextUtils.isEmpty treats null as
            // empty.
            if(!TextUtils.isEmpty(message)) {
               Toast.makeText((Context)manager.context, message, Toast.LENGTH_SHORT).show();
            }

            return true;
         // Same steps as kind 2, but the activity itself is the context for the queue state,
         // strings, toast and activity launch.
         case 3:
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            MediaInfo mediaInfo2 = (MediaInfo) info;
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) client;
            queueState = CastQueueState.getInstance(activity);
            mediaQueueItem = (new MediaQueueItem.Builder(mediaInfo2)).setAutoplay(true).setPreloadTime(2.0D).build();
            MediaQueueItem[] newItems2 = new MediaQueueItem[]{mediaQueueItem};
            if(queueState.detached && queueState.getCount() > 0) {
               if(it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
                  return handled;
               }

               remoteMediaClient2.queueLoad(MediaQueueUtils.buildQueue(queueState.items, mediaQueueItem), queueState.getCount(), 0, (JSONObject)null);
            } else if(queueState.getCount() == 0) {
               remoteMediaClient2.queueLoad(newItems2, 0, 0, (JSONObject)null);
            } else {
               int current = queueState.getCurrentItemId();
               if(it.getItemId() == R.id.action_play_now) {
                  remoteMediaClient2.queueInsertAndPlayItem(mediaQueueItem, current, (JSONObject)null);
               } else if(it.getItemId() == R.id.action_play_next) {
                  current = queueState.getPositionByItemId(current);
                  if(current == queueState.getCount() - 1) {
                     remoteMediaClient2.queueAppendItem(mediaQueueItem, (JSONObject)null);
                  } else {
                     remoteMediaClient2.queueInsertItems(newItems2, r0_2.c(current, 1, queueState), (JSONObject)null);
                  }

                  message = activity.getString(R.string.queue_item_added_to_play_next);
               } else {
                  if(it.getItemId() != R.id.action_add_to_queue) {
                     return handled;
                  }

                  remoteMediaClient2.queueAppendItem(mediaQueueItem, (JSONObject)null);
                  message = activity.getString(R.string.queue_item_added_to_queue);
               }
            }

            if(it.getItemId() == R.id.action_play_now) {
               Intent intent = new Intent(activity, ExpandedControlsActivity.class);
               activity.startActivity(intent);
            }

            if(!TextUtils.isEmpty(message)) {
               Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            return true;

      }

      // Every kind except 2 and 3 reaches this path. castManager.context supplies the queue state,
      // the strings, the toast and the activity launch.
      handled = false;
      CastController castManager = (CastController) this.target;
      MediaInfo mediaInfo1 = (MediaInfo) this.info;
      RemoteMediaClient remoteMediaClient1 = (RemoteMediaClient) this.client;
      CastQueueState castQueueState = CastQueueState.getInstance(castManager.context);
      MediaQueueItem mediaQueueItem1 = (new MediaQueueItem.Builder(mediaInfo1)).setAutoplay(true).setPreloadTime(2.0D).build();
      MediaQueueItem[] newItems = new MediaQueueItem[]{mediaQueueItem1};
      if(castQueueState.detached && castQueueState.getCount() > 0) {
         if(it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
            return handled;
         }

         remoteMediaClient1.queueLoad(MediaQueueUtils.buildQueue(castQueueState.items, mediaQueueItem1), castQueueState.getCount(), 0, (JSONObject)null);
      } else if(castQueueState.getCount() == 0) {
         remoteMediaClient1.queueLoad(newItems, 0, 0, (JSONObject)null);
      } else {
         int current = castQueueState.getCurrentItemId();
         Context context;
         if(it.getItemId() == R.id.action_play_now) {
            remoteMediaClient1.queueInsertAndPlayItem(mediaQueueItem1, current, (JSONObject)null);
         } else if(it.getItemId() == R.id.action_play_next) {
            current = castQueueState.getPositionByItemId(current);
            if(current == castQueueState.getCount() - 1) {
               remoteMediaClient1.queueAppendItem(mediaQueueItem1, (JSONObject)null);
            } else {
               remoteMediaClient1.queueInsertItems(newItems, r0_2.c(current, 1, castQueueState), (JSONObject)null);
            }

            context = castManager.context;
            message = context.getString(R.string.queue_item_added_to_play_next);
         } else {
            if(it.getItemId() != R.id.action_add_to_queue) {
               return handled;
            }

            remoteMediaClient1.queueAppendItem(mediaQueueItem1, (JSONObject)null);
            context = castManager.context;
            message = context.getString(R.string.queue_item_added_to_queue);
         }
      }

      if(it.getItemId() == R.id.action_play_now) {
         Context context = castManager.context;
         context.startActivity( new Intent(castManager.context, ExpandedControlsActivity.class));
      }

      if(!TextUtils.isEmpty(message)) {
         Context context = castManager.context;
         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
      return true;
   }

   /**
    * Stores the captures as given. Nothing ties kind to the runtime types of target, info and
    * client, so a mismatch shows up as a failing cast in the callbacks.
    */
   public i0_2(int kind, Object target, Object info, Object client) {
      this.kind = kind;
      this.target = target;
      this.info = info;
      this.client = client;
   }
}
