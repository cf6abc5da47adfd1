package app.lanmezo.listeners;

import android.widget.Toast;

import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.Episode2;

/**
 * IronSource rewarded-video callbacks for one episode: the reward plays it, a failed show is told
 * to the user.
 */
public final class EpisodeRewardedVideoListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final Episode2 media;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, Episode2 media) {
        this.activity = activity;
        this.media = media;
    }


    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {

    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public final void onRewardedVideoAdStarted() {

    }

    @Override
    public final void onRewardedVideoAdEnded() {

    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Playback is tied to the reward, so closing the ad early or a failed show (told to the
        // user) leaves the episode unplayed.
        activity.playMedia(this.media);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {

    }
}
