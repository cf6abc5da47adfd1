/*
 * Runs after a rewarded ad pays out and opens the episode in one of two ways chosen at
 * construction. With useCache true it calls the handler's openEpisode with the stored position;
 * otherwise it calls the static RewardedAdManager.startEpisodeStream with the handler's outer
 * manager, and position is not used.
 */
package app.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdManager.DialogActionHandler owner;
    public final boolean useCache;
    public final Episode item;
    public final int position;
    
    public RewardEarnedListener(RewardedAdManager.DialogActionHandler owner, boolean useCache, Episode item, int position) {
        this.owner = owner;
        this.useCache = useCache;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        final RewardedAdManager.DialogActionHandler adManager = this.owner;
        final boolean b = this.useCache;
        final Episode item = this.item;
        if (b) {
            adManager.openEpisode(item, this.position);
        }
        else {
            RewardedAdManager.startEpisodeStream(adManager.outer, item);
        }
    }
}
