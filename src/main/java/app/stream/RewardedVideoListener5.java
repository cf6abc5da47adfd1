/*
 * Waits for an ironSource LevelPlay rewarded video to grant its reward and then continues the
 * action that was held back on an episode row. Only onAdRewarded does anything. A failed show, a
 * close without reward or an unavailable ad leaves the row unchanged and plays nothing.
 */
package app.stream;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode2;

public final class RewardedVideoListener5 implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final Episode2 episode;
    public final int index;

    public RewardedVideoListener5(int index, Episode2 episode, EpisodesAdapter.EpisodeViewHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {
        // The type "serie" repeats the row's item click with the episode and its index. Any other
        // value, for example "anime", fetches the stream directly. type must not be null for
        // equals.
        boolean equals = this.type.equals("serie");
        Episode2 episode = this.episode;
        EpisodesAdapter.EpisodeViewHolder holder = this.owner;
        if (equals) {
            holder.onItemClick(episode, this.index);
        } else {
            holder.fetchStreamAfterAd(episode);
        }
    }

    @Override
    public final void onAdAvailable(AdInfo info) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
    }
}
