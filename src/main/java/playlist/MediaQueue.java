package playlist;

import java.util.List;

/**
 * A queue of media requests and the position of the one playing.
 */
public class MediaQueue {
    public final List items;
    public int position;

    public MediaQueue(List items) {
        this.items = items;
    }

    /** The item at the current position, or null when the position is outside the queue. */
    public Object getCurrentItem() {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }
}
