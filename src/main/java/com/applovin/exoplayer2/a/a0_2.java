package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selnodex.R;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;

import org.json.JSONObject;

import app.volley.MediaQueueUtils;
import castqueue.CastQueueState;

/**
 * The app's "add to the Cast queue" popup of an episode row, kept by kind (the shrinker merged it
 * into this package; no ExoPlayer code). Kind 4, the only one constructed, comes from a season's
 * episode row (its context is the row's). The queue handling is the one of the other rows'
 * popups (callbacks.i0_2): a detached queue is reloaded with the new item at its end, an empty
 * queue is loaded with it alone, otherwise the item plays now, next or at the end as chosen.
 */
public final class a0_2 implements PopupMenu.OnMenuItemClickListener {

    public final int kind;
    public final Object row;
    public final Object info;
    public final Object client;

    public a0_2(int kind, Object row, Object info, Object client) {
        this.kind = kind;
        this.row = row;
        this.info = info;
        this.client = client;
    }

    /** Returns false, leaving the queue untouched, for a menu id the popup does not handle. */
    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Context context = ((RecyclerView.ViewHolder) row).itemView.getContext();
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) client;
        CastQueueState queueState = CastQueueState.getInstance(context);
        // The item autoplays and is preloaded 2 seconds before the one ahead of it ends.
        MediaQueueItem item = new MediaQueueItem.Builder((MediaInfo) info).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] newItems = new MediaQueueItem[]{item};
        String message = null;
        if (queueState.detached && queueState.getCount() > 0) {
            if (it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(MediaQueueUtils.buildQueue(queueState.items, item), queueState.getCount(), 0, (JSONObject) null);
        } else if (queueState.getCount() == 0) {
            remoteMediaClient.queueLoad(newItems, 0, 0, (JSONObject) null);
        } else {
            int current = queueState.getCurrentItemId();
            if (it.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(item, current, (JSONObject) null);
            } else if (it.getItemId() == R.id.action_play_next) {
                int position = queueState.getPositionByItemId(current);
                if (position == queueState.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(item, (JSONObject) null);
                } else {
                    remoteMediaClient.queueInsertItems(newItems, r0_2.c(position, 1, queueState), (JSONObject) null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (it.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(item, (JSONObject) null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (it.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
