package app.stream;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import episodes.Episode2;

/**
 * AdMob reward of an episode card of EpisodesAdapter (StreamAdClickListener kind 1): a series
 * episode opens through onItemClick, anything else fetches its stream first.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int position;
    public final Episode2 episode;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;

    public RewardEarnedListener(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.episode = episode;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        if ("serie".equals(type)) {
            holder.onItemClick(episode, position);
        } else {
            holder.fetchStreamAfterAd(episode);
        }
    }
}
