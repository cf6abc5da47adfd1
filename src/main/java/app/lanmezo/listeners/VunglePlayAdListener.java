/*
 * Vungle play callbacks for one episode. The three-argument onAdEnd is the only one with a body,
 * and it passes the episode to the activity's playMedia. All other callbacks, including the
 * single-argument onAdEnd and onAdRewarded, are received and ignored.
 */
package app.lanmezo.listeners;

import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

public final class VunglePlayAdListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final Episode2 media;

    public VunglePlayAdListener(EpisodeDetailsActivity activity, Episode2 media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onAdStart(String s) {

    }

    /**
     * Both boolean flags are ignored, so every call to this overload starts playback of the stored
     * episode.
     */
    @Override
    public final void onAdEnd(String s, boolean b, boolean b1) {
        activity.playMedia(this.media);
    }

    @Override
    public final void onAdEnd(String s) {

    }

    @Override
    public final void onAdClick(String s) {

    }

    @Override
    public final void onAdLeftApplication(String s) {

    }

    @Override
    public final void creativeId(String s) {

    }

    @Override
    public final void onAdViewed(String s) {

    }

    @Override
    public final void onError(String s, VungleException e) {

    }

    @Override
    public final void onAdRewarded(String s) {
    }
}
