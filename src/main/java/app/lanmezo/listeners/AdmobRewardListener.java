/*
 * Handles the AdMob reward for one episode. Once the user earns the reward, the episode either
 * starts streaming at the stored index or goes through the adapter's normal episode-click
 * handling. The flag fixed at construction picks which.
 */
package app.lanmezo.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;
    public final boolean useDirectPlay;
    public final Episode item;
    public final int index;

    public AdmobRewardListener(
            SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        this.listener = listener;
        this.useDirectPlay = useDirectPlay;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem argument is never read. Only the useDirectPlay flag chosen at
        // construction decides which path runs.
        if (this.useDirectPlay) {
            this.listener.startStreaming(this.item, this.index);
            return;
        }
        SeasonEpisodesAdapter.handleEpisodeClick(this.listener.adapter, this.item);
    }
}
