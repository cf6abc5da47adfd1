/*
 * Receives AppLovin MAX native ads and places each loaded ad view into the nativeAdContainer of a
 * details screen. The constructor takes one binding for each of four details activities. On load,
 * the activity's run-time type picks which binding is used, so only that one must be usable. The
 * previous ad is destroyed through the same loader before the new one is kept. Click and
 * load-failure callbacks do nothing.
 */
package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import app.databinding.AnimeDetailsBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.SerieDetailsBinding;
import app.databinding.StreamingDetailsBinding;

public final class NativeAdPlacer extends MaxNativeAdListener {
    public final MaxNativeAdLoader adLoader;
    public final Activity activity;
    public final MovieDetailsBinding movieBinding;
    public final SerieDetailsBinding serieBinding;
    public final AnimeDetailsBinding animeBinding;
    public final StreamingDetailsBinding streamingBinding;
    /**
     * The ad from the latest load, kept so the next load can destroy it; null until the first
     * load.
     */
    private MaxAd loadedAd;

    public NativeAdPlacer(MaxNativeAdLoader nativeAdLoader, AppCompatActivity appCompatActivity, MovieDetailsBinding movieBinding, SerieDetailsBinding serieBinding, AnimeDetailsBinding animeBinding, StreamingDetailsBinding streamingBinding) {
        this.adLoader = nativeAdLoader;
        this.activity = appCompatActivity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override

    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Destroying before overwriting loadedAd releases the older ad while a reference to it
        // still exists.
        if (loadedAd != null) {
            adLoader.destroy(loadedAd);
        }
        loadedAd = ad;
        Activity activity = this.activity;
        if (activity instanceof MovieDetailsActivity) {
            MovieDetailsBinding movieBinding = this.movieBinding;
            // Clearing first keeps a single ad view in the container; without it each reload would
            // add another view beside the old one.
            movieBinding.nativeAdContainer.removeAllViews();
            movieBinding.nativeAdContainer.addView(nativeAdView);
        } else if (activity instanceof SerieDetailsActivity) {
            SerieDetailsBinding serieBinding = this.serieBinding;
            serieBinding.nativeAdContainer.removeAllViews();
            serieBinding.nativeAdContainer.addView(nativeAdView);
        } else if (activity instanceof AnimeDetailsActivity) {
            AnimeDetailsBinding animeBinding = this.animeBinding;
            animeBinding.nativeAdContainer.removeAllViews();
            animeBinding.nativeAdContainer.addView(nativeAdView);
        } else if (activity instanceof StreamingetailsActivity) {
            StreamingDetailsBinding streamingBinding = this.streamingBinding;
            streamingBinding.nativeAdContainer.removeAllViews();
            streamingBinding.nativeAdContainer.addView(nativeAdView);
        }
    }
}
