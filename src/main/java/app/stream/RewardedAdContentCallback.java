package app.stream;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob rewarded ad of an episode card of EpisodesAdapter (StreamAdClickListener kind 1): once the
 * ad is dismissed, the used ad is dropped and the next one is loaded.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public RewardedAdContentCallback(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.rewardedAd = null;
        holder.loadRewardedAd();
    }
}
