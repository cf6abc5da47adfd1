package com.applovin.impl.mediation.debugger.ui.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.stream.AnimeEpisodeHandler;
import media.Movie;

/**
 * The app's AdMob reward callback, kept by kind (the shrinker merged it into this package; no
 * AppLovin code). Kind 2, the only one constructed, belongs to the featured item of the home
 * screen: once the reward is earned, the item plays by its type ("streaming", "anime", "serie"
 * or "movie"), as the other networks' listeners of that row do.
 */
public final class m_2 implements OnUserEarnedRewardListener {

    public final int kind;
    public final Object holder;
    public final String type;
    public final Object media;

    public m_2(int kind, Object holder, String type, Object media) {
        this.kind = kind;
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    /** A type other than the four throws IllegalStateException, a null type NullPointerException. */
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        AnimeEpisodeHandler.DetailFragmentHolder owner = (AnimeEpisodeHandler.DetailFragmentHolder) holder;
        Movie item = (Movie) media;
        switch (type) {
            case "streaming":
                owner.playStreaming(item);
                return;
            case "anime":
                owner.playAnime(item);
                return;
            case "serie":
                owner.playSerie(item);
                return;
            case "movie":
                owner.playMovie(item);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
