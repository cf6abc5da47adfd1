/*
 * Turns Vungle play callbacks into the shared resume path of EpisodeRewardResume. Of all the
 * callbacks, only the reward acts: it calls the inherited resume() with the row handler,
 * direct-play flag, episode and index passed to the constructor.
 */
package app.lanmezo.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle rewarded ad of an episode row: the reward continues with the stream or download.
 */
public final class VunglePlayListener extends EpisodeRewardResume implements PlayAdCallback {

    public VunglePlayListener(SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, boolean useDirectPlay, Episode item, int index) {
        super(listener, useDirectPlay, item, index);
    }

    @Override
    public final void onAdRewarded(String placementId) {
        // Only the reward step resumes. An ad that ends or fails without a reward leaves the
        // episode unplayed, since onAdEnd and onError do nothing.
        resume();
    }

    @Override public final void creativeId(String creativeId) { }
    @Override public final void onAdStart(String placementId) { }
    @Override public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) { }
    @Override public final void onAdEnd(String placementId) { }
    @Override public final void onAdClick(String placementId) { }
    @Override public final void onAdLeftApplication(String placementId) { }
    @Override public final void onError(String placementId, VungleException exception) { }
    @Override public final void onAdViewed(String placementId) { }
}
