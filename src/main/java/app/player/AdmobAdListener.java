/*
 * Two stages chain through the loaded ad. The load callback attaches a full-screen callback and
 * then shows the ad in the host's activity, and that callback's dismissal calls host.play with the
 * stored movie. A failed load does nothing, so the title does not play.
 */
package app.player;

import androidx.annotation.NonNull;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import media.Movie;

/**
 * AdMob interstitial before a title the player switches to: shown once loaded; the title
 * plays when it is dismissed.
 */
public final class AdmobAdListener extends InterstitialAdLoadCallback {
    public final PlayerAdHost host;
    public final Movie movie;

    public AdmobAdListener(PlayerAdHost host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                host.play(movie);
            }
        });
        // The callback is attached before show, so the dismissal cannot be missed.
        interstitialAd.show(host.activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
