/*
 * AppLovin MAX rewarded-ad listener for one details activity and one movie. The only callback with
 * a body is onRewardedVideoCompleted. It asks the activity's shared rewardedAd to load again, then
 * passes the captured movie to onRewardEarned. onUserRewarded, load and display failures, and
 * every other event are empty, so the reward follows video completion rather than MAX's own reward
 * callback.
 */
package app.streaming.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import media.Movie;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Movie details;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // The next load is requested before the reward is handled, on the same rewardedAd object
        // the activity holds. A later offer can then use a freshly loaded ad.
        streamingetailsActivity.rewardedAd.loadAd();
        streamingetailsActivity.onRewardEarned(this.details);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    public MaxRewardListener(StreamingetailsActivity streamingetailsActivity, Movie movie) {
        this.activity = streamingetailsActivity;
        this.details = movie;
    }
}
