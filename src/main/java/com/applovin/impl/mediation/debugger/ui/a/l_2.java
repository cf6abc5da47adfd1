package com.applovin.impl.mediation.debugger.ui.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * The app's AdMob reward callback of the series screen's "watch an ad to play" (the shrinker
 * merged it into this package; no AppLovin code): once the reward is earned, the series' stream
 * starts with the history record prepared for it.
 */
public final class l_2 implements OnUserEarnedRewardListener {

    public final SerieDetailsActivity activity;
    public final AnimeItem item;
    public final Movie movie;

    public l_2(SerieDetailsActivity activity, AnimeItem item, Movie movie) {
        this.activity = activity;
        this.item = item;
        this.movie = movie;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        activity.startPlayback(item, movie);
    }
}
