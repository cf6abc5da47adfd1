package seriesui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * AppLovin MAX rewarded ad of the series screen's "watch an ad to play": a completed video starts
 * the series' stream, and the next ad is loaded for the following time.
 */
public final class AdsPlayerItemListener implements MaxRewardedAdListener {
    public final AnimeItem item;
    public final Movie movie;
    public final SerieDetailsActivity activity;

    public AdsPlayerItemListener(AnimeItem item, Movie movie, SerieDetailsActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        activity.startPlayback(item, movie);
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }
}
