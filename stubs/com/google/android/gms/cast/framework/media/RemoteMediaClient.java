// Stand-in for Google Cast's RemoteMediaClient (the Cast SDK is not served here): plays on the
// device a test connected (SessionManager.connectDeviceForTest). It keeps the receiver's queue
// here: each queued item gets a new item id, as a receiver gives; loading or jumping to an item
// makes it current and playing; play, pause and togglePlayback set the playing state. The custom
// data is ignored. getMediaStatus reports the queue (null while it is empty); the registered
// callbacks hear of each queue change (onQueueStatusUpdated) and each status change. getQueueItemsForTest and
// getCurrentItemIdForTest let a test read the queue.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private boolean playing;
    private final List<Callback> callbacks = new ArrayList<>();

    public RemoteMediaClient() {
    }

    /** Told about changes of the receiver's queue. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** The receiver's queue and current item, or null while nothing is queued. */
    public MediaStatus getMediaStatus() {
        return queue.isEmpty() ? null : new MediaStatus(queue, currentItemId);
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode,
            JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(withNewId(item));
        }
        if (startIndex >= 0 && startIndex < queue.size()) {
            play(queue.get(startIndex).getItemId());
        }
        notifyQueueChanged();
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId,
            JSONObject customData) {
        MediaQueueItem queued = withNewId(item);
        queue.add(insertIndex(insertBeforeItemId), queued);
        play(queued.getItemId());
        notifyQueueChanged();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.add(withNewId(item));
        notifyQueueChanged();
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId,
            JSONObject customData) {
        int index = insertIndex(insertBeforeItemId);
        for (MediaQueueItem item : items) {
            queue.add(index++, withNewId(item));
        }
        notifyQueueChanged();
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) >= 0) {
            play(itemId);
        }
        notifyQueueChanged();
    }

    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        for (int itemId : itemIdsToRemove) {
            int index = indexOf(itemId);
            if (index < 0) {
                continue;
            }
            queue.remove(index);
            if (itemId == currentItemId) {
                currentItemId = index < queue.size()
                        ? queue.get(index).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
                playing = playing && currentItemId != MediaQueueItem.INVALID_ITEM_ID;
            }
        }
        notifyQueueChanged();
    }

    public void queueMoveItemToNewIndex(int itemId, int newIndex, JSONObject customData) {
        int index = indexOf(itemId);
        if (index < 0) {
            return;
        }
        MediaQueueItem item = queue.remove(index);
        queue.add(Math.max(0, Math.min(newIndex, queue.size())), item);
        notifyQueueChanged();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = currentItemId != MediaQueueItem.INVALID_ITEM_ID;
        notifyStatusChanged();
    }

    public void pause() {
        playing = false;
        notifyStatusChanged();
    }

    public void togglePlayback() {
        if (playing) {
            pause();
        } else {
            play();
        }
    }

    /** For tests only: the queue as the receiver holds it, in order. */
    public List<MediaQueueItem> getQueueItemsForTest() {
        return new ArrayList<>(queue);
    }

    /** For tests only: the id of the current item, or MediaQueueItem.INVALID_ITEM_ID. */
    public int getCurrentItemIdForTest() {
        return currentItemId;
    }

    private void notifyStatusChanged() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    private void notifyQueueChanged() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
            callback.onQueueStatusUpdated();
        }
    }

    private MediaQueueItem withNewId(MediaQueueItem item) {
        return new MediaQueueItem.Builder(item).setItemId(nextItemId++).build();
    }

    private int insertIndex(int insertBeforeItemId) {
        int index = indexOf(insertBeforeItemId);
        return index >= 0 ? index : queue.size();
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private void play(int itemId) {
        currentItemId = itemId;
        playing = true;
    }
}
