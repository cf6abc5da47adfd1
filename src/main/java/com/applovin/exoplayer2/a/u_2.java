package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import search.CommentOwner.MovieStreamPresenter;
import media.Movie;

/**
 * The app's AdMob reward callback, kept by kind (the shrinker merged it into this package; no
 * ExoPlayer code). Kind 1, the only one constructed, is the "watch an ad to play" of a movie row:
 * once the reward is earned the movie's stream url starts, titled with the movie's name, as the
 * row's other networks do after their ad.
 */
public final class u_2 implements OnUserEarnedRewardListener {

    public final int kind;
    public final Object presenter;
    public final String url;
    public final Object movie;

    public u_2(int kind, Object presenter, String url, Object movie) {
        this.kind = kind;
        this.presenter = presenter;
        this.url = url;
        this.movie = movie;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Movie item = (Movie) movie;
        ((MovieStreamPresenter) presenter).startStream(item, url, item.getName());
    }
}
