/*
 * Handles the cast popup menu for one piece of media. It wraps the MediaInfo in an autoplaying
 * queue item and then, depending on the CastQueueState and the chosen menu item, loads a new
 * queue, inserts the item, or appends it through the RemoteMediaClient. Afterwards it opens the
 * expanded controls for play now, hands off to the web caster when that item was chosen, and shows
 * a toast if a queue message was set. It returns false for menu items that a branch does not
 * handle.
 */
package app.player.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.a.r0_2;
import com.selnodex.R;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.jetbrains.annotations.NotNull;

import media.Movie;
import castqueue.CastQueueState;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;
import app.volley.MediaQueueUtils;
import app.ui.AppUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayerCallbacks parent;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String mediaUrl;
    public final Movie movie;

    @Override
    public boolean onMenuItemClick(@NotNull MenuItem it) {
        StreamLauncher servers = this.parent.streamLauncher;
        CastQueueState mQueueManager = CastQueueState.getInstance(servers.context);
        // With autoplay the item starts when it is reached. A preload time of 2 seconds lets the
        // receiver start fetching it that long before the previous item ends.
        MediaQueueItem item = (new MediaQueueItem.Builder(mediaInfo)).setAutoplay(true).setPreloadTime((double) 2.0F).build();
        String msg = null;
        // Queue loaded and not empty: play now and add to queue both rebuild the whole queue from
        // the existing items plus this one. They start at index getItemCount(), which is the new
        // item's position if buildQueue places it last. For example, with 3 items the start index
        // is 3, the fourth item.
        if (mQueueManager.isLoaded && mQueueManager.getItemCount() > 0) {
            if (it.getItemId() == R.id.action_play_now || it.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueLoad(
                        MediaQueueUtils.buildQueue(mQueueManager.items, item),
                        mQueueManager.getItemCount(), 0, null);
            } else {
                return false;
            }
        } else if (mQueueManager.getItemCount() == 0) {
            this.remoteClient.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
        } else {
            // The remaining case is a queue that has items but is not marked loaded. Although the
            // variable is named index, it holds the current item's id.
            int index = mQueueManager.getCurrentItemId();
            int after;
            if (it.getItemId() == R.id.action_play_now) {
                // The second argument is an item id, so the new item is inserted before the
                // current one and played at once.
                remoteClient.queueInsertAndPlayItem(item, index, null);
            } else if (it.getItemId() == R.id.action_play_next) {
                after = mQueueManager.getNextIndex(index);
                // When the next position is the last one, appending places the item directly after
                // it.
                if (after == mQueueManager.getItemCount() - 1) {
                    remoteClient.queueAppendItem(item, null);
                } else {
                    remoteClient.queueInsertItems(new MediaQueueItem[]{item}, r0_2.c(after, 1, mQueueManager), null);
                }

                msg = servers.context.getString(R.string.queue_item_added_to_play_next);
            } else if (it.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(item, null);
                msg = servers.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Reached by every branch that did not return false, so it runs after the queue change has
        // been sent.
        if (it.getItemId() == R.id.action_play_now) {
            servers.context.startActivity(new Intent(servers.context, ExpandedControlsActivity.class));
        }

        // Reached only through the empty-queue branch, because the other two branches return false
        // for this item. That branch has already loaded the item into the cast queue.
        if (it.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCast(servers.context, movie, servers.appSettings, mediaUrl);
        }

        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(servers.context, msg, Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    public CastMenuItemListener(PlayerCallbacks parent, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String mediaUrl, Movie movie) {
        super();
        this.parent = parent;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.mediaUrl = mediaUrl;
        this.movie = movie;
    }
}
