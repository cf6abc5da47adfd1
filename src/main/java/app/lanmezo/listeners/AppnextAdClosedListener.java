/*
 * When an Appnext ad closes, continues to the episode the ad was shown for. With direct play the
 * episode streams at the stored index; otherwise the adapter's episode-click handling runs.
 */
package app.lanmezo.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final Episode item;
    public final boolean useDirectPlay;
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;
    public final int index;

    public AppnextAdClosedListener(
            SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        this.listener = listener;
        this.useDirectPlay = useDirectPlay;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {

        // Any close of the ad leads to one of these two paths, since this listener makes no reward
        // check.
        if (this.useDirectPlay) {
            this.listener.startStreaming(this.item, this.index);
            return;
        }

        SeasonEpisodesAdapter.handleEpisodeClick(this.listener.adapter, this.item);
    }
}
