/*
 * Unity Ads show listener for one details activity and one movie. Completing a show hands the
 * captured movie to the activity's onRewardEarned. Show start, clicks and failures are ignored, so
 * a failed show reaches nothing.
 */
package app.streaming.listeners;

import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.Movie;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Movie details;

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not inspected. Any completed show, whatever its state, passes
        // the movie to onRewardEarned.
        this.activity.onRewardEarned(this.details);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    public UnityShowListener(StreamingetailsActivity streamingetailsActivity, Movie movie) {
        this.activity = streamingetailsActivity;
        this.details = movie;
    }
}
