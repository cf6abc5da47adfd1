package app.lanmezo.listeners;

import episodes.Episode;

/**
 * What a rewarded ad of an episode row unlocks once it has been watched: with useDirectPlay the
 * video at index streams, otherwise the episode's download starts. The ad listeners of
 * RewardedAdClickListener share it.
 */
public class EpisodeRewardResume {
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;
    public final boolean useDirectPlay;
    public final Episode item;
    public final int index;

    public EpisodeRewardResume(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        this.listener = listener;
        this.useDirectPlay = useDirectPlay;
        this.item = item;
        this.index = index;
    }

    /** Continues with the stream or the download the ad was watched for. */
    public final void resume() {
        if (useDirectPlay) {
            listener.startStreaming(item, index);
            return;
        }
        SeasonEpisodesAdapter.handleEpisodeClick(listener.adapter, item);
    }
}
