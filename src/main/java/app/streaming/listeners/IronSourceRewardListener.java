/*
 * IronSource LevelPlay rewarded-video listener for one details activity and one movie. Of its
 * callbacks, only onAdRewarded has a body. It passes the captured movie to the activity's
 * onRewardEarned. Availability changes, clicks, opening, closing and show failures are ignored, so
 * nothing here reacts when an ad is missing or cannot be shown.
 */
package app.streaming.listeners;

import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.Movie;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Movie details;

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The Placement and AdInfo describing the reward are not read. The movie given to the
        // constructor alone decides what reaches onRewardEarned.
        this.activity.onRewardEarned(this.details);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    public IronSourceRewardListener(StreamingetailsActivity streamingetailsActivity, Movie movie) {
        this.activity = streamingetailsActivity;
        this.details = movie;
    }
}
