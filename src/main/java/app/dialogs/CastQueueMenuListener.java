/*
 * Serves three callbacks with one set of untyped fields: a player-release event, a popup-menu
 * choice that adds a media item to a Cast queue, and a reward that starts an anime stream. A given
 * instance can only serve the role whose types its fields hold. For the menu role, parent is an
 * episode view holder, payload the MediaInfo and extra the RemoteMediaClient. The holder's context
 * also reaches the shared CastQueueState instance, whose detached flag and item count decide
 * between reloading the whole queue and editing it in place.
 */
package app.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import h9.AnimeItem;
import media.Movie;
import castqueue.CastQueueState;
import app.player.callbacks.CastController;
import app.volley.MediaQueueUtils;

public final class CastQueueMenuListener implements OnUserEarnedRewardListener, ListenerSet.Event, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Object parent;
    public final Object payload;
    public final Object extra;
    
    public CastQueueMenuListener(Object target, Object payload, Object button) {
        this.parent = target;
        this.payload = payload;
        this.extra = button;
    }

    /**
     * Event role: parent holds the EventTime passed to each listener's onPlayerReleased.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) parent);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        app.stream.EpisodesAdapter.EpisodeViewHolder parentFrag = (app.stream.EpisodesAdapter.EpisodeViewHolder) parent;
        MediaInfo options = (MediaInfo) payload;
        RemoteMediaClient InitializationStatus = (RemoteMediaClient) extra;
        app.stream.EpisodesAdapter.EpisodeViewHolder castQueueSelector = parentFrag;
        CastQueueState SelectExpandedControllerQueueOption = CastQueueState.getInstance(castQueueSelector.outer.context);
        // Each added item autoplays and is preloaded 2 seconds before it starts.
        MediaQueueItem build = new MediaQueueItem.Builder(options).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] array = {build};
        String CastQueueSelector;
        boolean on_Selected = true;

        if (SelectExpandedControllerQueueOption.detached) {

            if (SelectExpandedControllerQueueOption.getCount() > 0) {
                // A detached queue is reloaded together with the new item
                if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                    // The start index equals the old count, which is the slot right after the
                    // existing items; with 3 queued items, playback starts at index 3. Play next
                    // is not handled in this branch and returns false.
                    InitializationStatus.queueLoad(MediaQueueUtils.buildQueue(SelectExpandedControllerQueueOption.items, build), SelectExpandedControllerQueueOption.getCount(), 0, null);
                    CastQueueSelector = null;
                } else {
                    return false;
                }
            } else {
                // An empty detached queue loads just the new item, for any menu id.
                InitializationStatus.queueLoad(new MediaQueueItem[]{build}, 0, 0, null);
                CastQueueSelector = null;
            }

        } else {
            if (SelectExpandedControllerQueueOption.getCount() == 0) {
                InitializationStatus.queueLoad(array, 0, 0, null);
                CastQueueSelector = null;
            } else {

                int currentItemId = SelectExpandedControllerQueueOption.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // The new item goes in before the current item's id and plays at once.
                    InitializationStatus.queueInsertAndPlayItem(build, currentItemId, null);
                    CastQueueSelector = null;
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Position of the current item in the queue.
                    int nextId = SelectExpandedControllerQueueOption.getPositionByItemId(currentItemId);
                    // When the current item is last, for example position 4 of a 5-item queue,
                    // appending is enough to make the new item play next.
                    if (nextId == SelectExpandedControllerQueueOption.getCount() - 1) {
                        InitializationStatus.queueAppendItem(build, null);
                        CastQueueSelector = castQueueSelector.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        InitializationStatus.queueInsertItems(array, com.applovin.exoplayer2.a.r0_2.c(nextId, 1, SelectExpandedControllerQueueOption), null);
                        CastQueueSelector = castQueueSelector.outer.context.getString(R.string.queue_item_added_to_play_next);
                    }
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    InitializationStatus.queueAppendItem(build, null);
                    CastQueueSelector = castQueueSelector.outer.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }

        // Only play now opens the expanded controls, on every path that reaches this point.
        if (item.getItemId() == R.id.action_play_now) {
            Intent CastQueueSelector2 = new Intent(castQueueSelector.outer.context, ExpandedControlsActivity.class);
            castQueueSelector.outer.context.startActivity(CastQueueSelector2);
        }

        // The message stays null for loads and for play now, so only play next and add to queue on
        // an attached, non-empty queue show a toast.
        if (!TextUtils.isEmpty(CastQueueSelector)) {
            Toast.makeText(castQueueSelector.outer.context, (CharSequence) CastQueueSelector, Toast.LENGTH_SHORT).show();
        }

        return on_Selected;
    }

    /**
     * Reward role: parent must be the activity, payload the anime item and extra the movie to
     * stream.
     */
    @Override
    public final void onUserEarnedReward(RewardItem item) {
        ((AnimeDetailsActivity) parent).playStream((AnimeItem) payload, (Movie) extra);
    }
}
