package com.applovin.exoplayer2.a;

import castqueue.CastQueueState;
import episodes.Episode;

/**
 * The app's helpers that the shrinker outlined into this package (no ExoPlayer code): the item id
 * a Cast queue insert goes before, and the episode number put into a playback request.
 */
public final class r0_2 {

    private r0_2() {
    }

    /**
     * The id of the queued item offset places after position, which a "play next" insert goes in
     * front of. Example: positions 0, 1, 2 holding ids 7, 8, 9: (0, 1, state) gives 8.
     */
    public static int c(int position, int offset, CastQueueState state) {
        return state.items.get(position + offset).getItemId();
    }

    /** The episode's number within its season. */
    public static Integer e(Episode episode) {
        return Integer.valueOf(episode.getEpisodeNumber());
    }
}
