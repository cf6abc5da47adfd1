/*
 * Resumes a row's playback once an Appodeal rewarded video finishes. The type "serie" runs the
 * row's onItemClick again with the saved episode and position. Any other type fetches the anime
 * stream first. Every other callback is empty, so closing the ad, a load or show failure, or
 * expiry starts nothing.
 */
package app.stream;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode2;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String mediaType;
    public final Episode2 episode;
    public final int position;

    public RewardedVideoListener2(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String mediaType) {
        this.holder = holder;
        this.mediaType = mediaType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Only an exact "serie" takes the direct path; "anime" and every other value go through
        // fetchStreamAfterAd.
        if (mediaType.equals("serie")) {
            holder.onItemClick(episode, position);
        } else {
            holder.fetchStreamAfterAd(episode);
        }
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

}
