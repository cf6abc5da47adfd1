/*
 * Builds a Cast media queue array from the current queue items followed by one new item.
 */
package app.volley;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaQueueUtils {

    public static MediaQueueItem[] buildQueue(CopyOnWriteArrayList<MediaQueueItem> queueItems, MediaQueueItem newItem) {
        // A null or empty list yields a one-element array holding newItem; a list of 2 yields an
        // array of 3 with newItem at index 2.
        if (queueItems != null && !queueItems.isEmpty()) {
            MediaQueueItem[] queue = new MediaQueueItem[queueItems.size() + 1];
            MediaQueueItem clonedItem;
            for (int i = 0; i < queueItems.size(); i++) {
                clonedItem = queueItems.get(i);
                // Each existing item is copied through its Builder with the item id cleared; the
                // item in the list keeps its id.
                queue[i] = new MediaQueueItem.Builder(clonedItem)
                        .clearItemId()
                        .build();
            }
            queue[queueItems.size()] = newItem;
            return queue;
        } else {
            return new MediaQueueItem[]{newItem};
        }
    }
}
