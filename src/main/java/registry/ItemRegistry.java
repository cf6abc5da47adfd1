/*
 * Static, shared list of entries searched by name; findMatching returns the first entry whose
 * matches(name) is true.
 */
package registry;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemRegistry {
    public static final ArrayList registry = new ArrayList<>();

    public static Channel findMatching(String name) {
        // A null or empty name returns null without scanning.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        Iterator iterator = registry.iterator();

        while (iterator.hasNext()) {
            // Every element is cast to Channel, so any other type in the list throws
            // ClassCastException.
            Channel channel = (Channel) iterator.next();
            if (channel.matches(name)) {
                return channel;
            }
        }

        // No entry matched.
        return null;
    }
}
