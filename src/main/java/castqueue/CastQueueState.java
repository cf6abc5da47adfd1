package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cast queue as the app shows it, one for the whole app: a copy of the receiver's queue of
 * the current cast session, kept in step through the session's RemoteMediaClient. When the session
 * ends the copy stays and the queue counts as detached: the next "add to queue" loads the copy
 * again, with the new item after it, on the device then connected.
 */
public final class CastQueueState {

    private static CastQueueState instance;

    /** The queued items in order. */
    public final CopyOnWriteArrayList<MediaQueueItem> items = new CopyOnWriteArrayList<>();

    /** The same items as an array, for the rows of the queue list. */
    public MediaQueueItem[] queue = new MediaQueueItem[0];

    /** True while the items are a copy kept from an ended session (or none was seen yet). */
    public boolean detached = true;

    /** The same flag under the name the movie cast menu reads. */
    public boolean isLoaded = true;

    private final Context context;
    private final List<QueueListener> listeners = new CopyOnWriteArrayList<>();
    private RemoteMediaClient client;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private final RemoteMediaClient.Callback clientCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            syncWithReceiver();
        }

        @Override
        public void onQueueStatusUpdated() {
            syncWithReceiver();
        }
    };

    /** Told when the items or the current item change. */
    public interface QueueListener {
        default void onQueueDataChanged() {
        }
    }

    private CastQueueState(Context context) {
        this.context = context;
    }

    /** The app's queue, brought up to date with the current cast session. */
    public static synchronized CastQueueState getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueState(context.getApplicationContext());
        }
        instance.attach();
        return instance;
    }

    /** The remote client of the connected cast session, or null when none is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    public int getCount() {
        return items.size();
    }

    public int getItemCount() {
        return getCount();
    }

    public int getQueueCount() {
        return getCount();
    }

    /** The item id of the item playing (or last played), MediaQueueItem.INVALID_ITEM_ID if none. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the current item in items, or -1. */
    public int getCurrentIndex() {
        return getPositionByItemId(currentItemId);
    }

    /** The position in items of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public MediaQueueItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addListener(QueueListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(QueueListener listener) {
        listeners.remove(listener);
    }

    /**
     * Follows the current session's client: the callback moves to a new client, and with no
     * connected session the items left over are kept as a detached copy.
     */
    private void attach() {
        RemoteMediaClient current = getRemoteMediaClient();
        if (current != client) {
            if (client != null) {
                client.unregisterCallback(clientCallback);
            }
            client = current;
            if (client != null) {
                client.registerCallback(clientCallback);
            }
        }
        if (client != null) {
            syncWithReceiver();
        } else if (!detached) {
            setDetached(true);
            notifyListeners();
        }
    }

    /**
     * Copies the receiver's queue. A receiver with nothing queued empties an attached queue but
     * leaves a detached copy as it is, ready to be loaded again.
     */
    private void syncWithReceiver() {
        MediaStatus status = client == null ? null : client.getMediaStatus();
        if (status == null && detached) {
            return;
        }
        items.clear();
        if (status != null) {
            items.addAll(status.getQueueItems());
        }
        queue = items.toArray(new MediaQueueItem[0]);
        currentItemId = status != null ? status.getCurrentItemId() : MediaQueueItem.INVALID_ITEM_ID;
        setDetached(false);
        notifyListeners();
    }

    private void setDetached(boolean value) {
        detached = value;
        isLoaded = value;
    }

    private void notifyListeners() {
        for (QueueListener listener : listeners) {
            listener.onQueueDataChanged();
        }
    }
}
