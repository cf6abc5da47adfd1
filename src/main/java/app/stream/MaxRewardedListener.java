package app.stream;

import episodes.Episode2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * The episode download is requested only when the rewarded video completes; once the ad is hidden
 * the next one loads. Load and display failures and the reward callback do nothing, so the user gets
 * no download then.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final CastQueueManager.DownloadRequester parent;
    public final Episode2 movie;

    public MaxRewardedListener(CastQueueManager.DownloadRequester query, Episode2 query2) {
        this.parent = query;
        this.movie = query2;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The ad is used up: the row's next one loads now, ready for the next tap.
        this.parent.outer.rewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String id, MaxError error) {

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Each completion callback sends one download request for the episode held here.
        this.parent.requestDownload(movie);
    }
}
