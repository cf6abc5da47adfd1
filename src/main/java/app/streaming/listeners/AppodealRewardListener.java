/*
 * Appodeal rewarded-video listener tied to one details activity and one movie. Only a finished
 * video does anything: it hands the captured movie to the activity's onRewardEarned. Clicks,
 * closes, expiry, load and show failures, loads and shows are all ignored, so a failed or closed
 * ad leaves the activity untouched.
 */
package app.streaming.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import media.Movie;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Movie details;

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name reported by the SDK are not used. The activity receives the
        // movie fixed at construction, whatever ad was shown.
        this.activity.onRewardEarned(this.details);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    public AppodealRewardListener(StreamingetailsActivity streamingetailsActivity, Movie movie) {
        this.activity = streamingetailsActivity;
        this.details = movie;
    }
}
