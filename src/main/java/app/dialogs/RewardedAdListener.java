/*
 * Handles rewarded video callbacks from the ironSource LevelPlay SDK for one episode. Only
 * onAdRewarded does anything, and every other callback is empty. It uses the flag given at
 * construction either to show the episode through the owning handler at the stored slot, or to
 * load it through a static method of RewardedAdManager.
 */
package app.dialogs;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
    public final RewardedAdManager.DialogActionHandler owner;
    /**
     * Chooses the reward path. When it is false, the slot value goes unused.
     */
    public final boolean fromPrimary;
    public final Episode placementInfo;
    public final int slot;

    @Override
    public final void onAdAvailable(AdInfo adInfo) {}

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public final void onAdClosed(AdInfo adInfo) {}

    @Override
    public final void onAdOpened(AdInfo adInfo) {}

    /**
     * A failed show does nothing here, so this listener neither shows nor loads the episode unless
     * a reward callback arrives.
     */
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public final void onAdUnavailable() {}

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        boolean fromPrimary = this.fromPrimary;
        Episode placementInfoIs = this.placementInfo;
        RewardedAdManager.DialogActionHandler owner = this.owner;
        if (fromPrimary) {
            owner.showEpisode(placementInfoIs, this.slot);
        } else {
            // A static call on the outer RewardedAdManager, reached through the handler's this$0
            // field.
            RewardedAdManager.loadEpisode(owner.this$0, placementInfoIs);
        }
    }

    public RewardedAdListener(RewardedAdManager.DialogActionHandler owner, boolean fromPrimary, Episode episode, int slot) {
        this.owner = owner;
        this.fromPrimary = fromPrimary;
        this.placementInfo = episode;
        this.slot = slot;
    }
}
