/*
 * Reacts to an AppLovin MAX rewarded ad only when its video completes: it then either loads the
 * stream for the episode at the stored index or opens the episode through RewardedAdManager, and
 * asks for the next ad. Every other callback is empty.
 */
package app.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

final public class RewardAdListener implements MaxRewardedAdListener {
    public final RewardedAdManager.DialogActionHandler holder ;
    /**
     * True selects loadEpisodeStream with the index; false opens the episode without it.
     */
    public final boolean rewarded;
    public final Episode ad;
    public final int index;

    public RewardAdListener(RewardedAdManager.DialogActionHandler holder, boolean awarded, Episode ad,int index){
        this.holder = holder;
        this.rewarded=awarded;
        this.ad=ad;
        this.index=index;
    }
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if(rewarded) {
            this.holder.loadEpisodeStream(this.ad,this.index);
        } else {
            RewardedAdManager.openEpisode(holder.owner, this.ad);
        }
        // Runs after either path, so a new ad is requested after each completed video.
        holder.owner.maxRewardedAd.loadAd();
    }
}
