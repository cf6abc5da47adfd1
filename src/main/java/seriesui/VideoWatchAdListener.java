package seriesui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;

/**
 * Audience Network interstitial of the series screen's "watch an ad to play": shown as soon as it
 * has loaded, and its dismissal starts the series' stream.
 */
public final class VideoWatchAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final AnimeItem item;
    public final Movie movie;

    public VideoWatchAdListener(SerieDetailsActivity activity, InterstitialAd ad, AnimeItem item, Movie movie) {
        this.activity = activity;
        this.ad = ad;
        this.item = item;
        this.movie = movie;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        activity.startPlayback(item, movie);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
