/*
 * Reacts to the end of a Vungle ad shown for an episode. Depending on the rewarded flag, it either
 * grants the reward through the episode view holder or calls RewardedAdManager.showAd for the
 * episode. After either branch it starts loading another Vungle ad. Every other callback of the
 * interface does nothing.
 */
package app.dialogs;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VungleAdPlayCallback implements PlayAdCallback {
    public final RewardedAdManager.EpisodeViewHolder host;
    /**
     * Set at construction; onAdEnd branches on it and does not read the completed or reward
     * arguments.
     */
    public final boolean rewarded;
    public final Episode item;
    /**
     * Episode position passed to onRewardGranted together with the item.
     */
    public final int position;

    public VungleAdPlayCallback(RewardedAdManager.EpisodeViewHolder handler, boolean rewarded, Episode item, int position) {
        this.host = handler;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdStart(String placement) {
        // no-op
    }

    @Override
    public final void creativeId(String creativeId) {
        // no-op
    }

    @Override
    public final void onAdEnd(String placement, boolean completed, boolean reward) {
        // The next load uses the Vungle id from the manager's settings provider and a
        // VungleAdLoadCallback that ignores the outcome.
        Episode ep = this.item;
        RewardedAdManager.EpisodeViewHolder h = this.host;
        if (this.rewarded) {
            h.onRewardGranted(ep, this.position);
        } else {
            RewardedAdManager.showAd(h.this$0, ep);
        }
        // preload the next ad
        Vungle.loadAd(h.this$0.settingsProvider.getSettings().getVungleId(), new VungleAdLoadCallback());
    }

    @Override
    public final void onAdEnd(String placement) {
        // no-op
    }

    @Override
    public final void onAdClick(String placement) {
        // no-op
    }

    @Override
    public final void onAdLeftApplication(String placement) {
        // no-op
    }

    @Override
    public final void onAdRewarded(String placement) {
        // no-op
    }

    @Override
    public final void onAdViewed(String placement) {
        // no-op
    }

    @Override
    public final void onError(String placement, VungleException exception) {
        // no-op
    }
}
