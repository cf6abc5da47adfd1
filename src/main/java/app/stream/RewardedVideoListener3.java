/*
 * A LevelPlay rewarded-video listener that acts only when the user is rewarded. It then passes the
 * movie and type captured at construction to the holder's playByType. Every other callback is
 * empty, so an unavailable ad, a failed show, or a close without a reward plays nothing.
 */
package app.stream;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.Movie;

/**
 * ironSource rewarded video of a featured slide (MultiActionClickListener case 2): once the user
 * is rewarded, the title plays by its type.
 */
public final class RewardedVideoListener3 implements LevelPlayRewardedVideoListener {
    public final Movie movie;
    public final AnimeEpisodeHandler.DetailFragmentHolder holder;
    public final String type;

    public RewardedVideoListener3(Movie movie, AnimeEpisodeHandler.DetailFragmentHolder holder, String type) {
        this.movie = movie;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Playback starts from the reward event and does not depend on whether onAdClosed arrives
        // before or after it.
        holder.playByType(movie, type);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show gives no message and plays nothing.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
