/*
 * Reaches the player through the action's host and plays the stored movie only on
 * onRewardedVideoCompleted. Load, display, hide and reward events and both failures do nothing, so
 * no title plays if the video fails or does not complete.
 */
package app.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import media.Movie;

/**
 * AppLovin ad before a title the player switches to: a completed video plays the title.
 */
public final class ApplovinAdListener implements MaxRewardedAdListener {
    public final PlayerAdHost.PlayerAdAction action;
    public final Movie movie;

    public ApplovinAdListener(PlayerAdHost.PlayerAdAction action, Movie movie) {
        this.action = action;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback follows completion of the video, not onUserRewarded or onAdHidden, so the title
        // starts when the video ends rather than when the ad is hidden.
        action.host.play(movie);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
