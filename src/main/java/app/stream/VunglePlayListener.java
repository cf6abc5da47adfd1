/*
 * Waits for a Vungle rewarded ad's reward, then lets the episode row continue as it would have
 * without the ad; only onAdRewarded acts.
 */
package app.stream;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

/**
 * Vungle rewarded ad in front of an episode card of EpisodesAdapter (StreamAdClickListener kind 1):
 * once the reward is earned, a series episode opens through onItemClick, anything else fetches its
 * stream first.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final int position;
    public final Episode2 episode;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    /**
     * Decides which path runs once the reward is earned.
     */
    public final String type;

    public VunglePlayListener(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.episode = episode;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // Comparing from the constant means a null type takes the else branch.
        if ("serie".equals(type)) {
            // Series episodes open directly at their list position.
            holder.onItemClick(episode, position);
        } else {
            // Any other type first fetches the episode's stream.
            holder.fetchStreamAfterAd(episode);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error runs nothing, so the episode neither opens nor fetches.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
