/*
 * A MediaQueue that reports the first entry of a second list as its current item, or null when
 * that list is empty.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;
import playlist.MediaQueue;

public final class SingleAdPlaylist extends MediaQueue {

    public final List playlist;

    /**
     * VastAdListener passes the same ArrayList as both arguments, so the queue contents and the
     * source of the current item are one list.
     */
    public SingleAdPlaylist(ArrayList list, ArrayList request) {
        super(list);
        this.playlist = request;
    }

    @Override
    public PlaybackRequest getCurrentItem() {
        List list = this.playlist;
        // With a one-item list, this returns that single request; an empty list gives null.
        if (!list.isEmpty()) {
            return (PlaybackRequest) list.get(0);
        } else {
            return null;
        }
    }
}
