package app.stream;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import ads.AdManager;
import episodes.Episode;
import episodes.Episode2;

/**
 * Appnext "ad closed" of a rewarded unlock: the unlocked item continues. kind 0, an episode row of
 * AdManager: its servers are offered. kind 1, an episode card of EpisodesAdapter: a series episode
 * opens through onItemClick, anything else fetches its stream first.
 */
public final class AdClosedListener2 implements OnAdClosed {
    public final int kind;
    public final int position;
    public final Context context;
    public final Object episode;
    public final Object holder;
    public final String mediaType;

    public AdClosedListener2(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.kind = 0;
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
        this.mediaType = null;
    }

    public AdClosedListener2(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String mediaType) {
        this.kind = 1;
        this.position = position;
        this.context = null;
        this.episode = episode;
        this.holder = holder;
        this.mediaType = mediaType;
    }

    @Override
    public void onAdClosed() {
        if (kind == 0) {
            ((AdManager.AdManagerHolder) holder).playEpisode((Episode) episode, position);
        } else if ("serie".equals(mediaType)) {
            ((EpisodesAdapter.EpisodeViewHolder) holder).onItemClick((Episode2) episode, position);
        } else {
            ((EpisodesAdapter.EpisodeViewHolder) holder).fetchStreamAfterAd((Episode2) episode);
        }
    }
}
