/*
 * Keeps only the host and the movie, because the interstitial is shown through the static
 * Appodeal.show. The load event shows it in the host's activity, and the close event plays the
 * movie through the host. Failures and the remaining events do nothing.
 */
package app.player;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import media.Movie;

/**
 * Appodeal interstitial before a title the player switches to: shown once loaded; the title
 * plays when it closes.
 */
public final class AppodealAdListener2 implements InterstitialCallbacks {
    public final PlayerAdHost host;
    public final Movie movie;

    public AppodealAdListener2(PlayerAdHost host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The isPrecache flag is not checked, so a precached interstitial is shown as well.
        Appodeal.show(host.activity, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialClosed() {
        host.play(movie);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
