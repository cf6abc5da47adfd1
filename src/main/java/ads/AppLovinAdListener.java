/*
 * Listener for one episode row's AppLovin MAX rewarded ad, holding the row's episode, position and
 * holder. Of all the MAX callbacks, only the reward callback acts: it passes the stored episode
 * and position to the holder. Watching part of the ad without earning the reward leaves the
 * episode unopened. This listener starts no load or show itself.
 */
package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin MAX reward of an episode row: the episode's servers are offered once the reward is
 * earned; a failed or skipped ad opens nothing.
 */
public final class AppLovinAdListener implements MaxRewardedAdListener {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public AppLovinAdListener(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Runs once for each reward event the SDK reports, and each one calls playEpisode.
        holder.playEpisode(episode, position);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Hiding the ad opens nothing, so closing it before the reward ends the flow here.
     */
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
