/*
 * A load callback for an AdMob interstitial request. When the ad loads, it attaches a dismissal
 * callback and then shows the ad over the player activity. Reactivating the player controller and
 * moving to the next episode happen only once the viewer closes the ad.
 */
package app.player.listeners;

import androidx.annotation.NonNull;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import media.Movie;

/**
 * AdMob interstitial that unlocks the next episode in the player: shown once loaded; the
 * episode plays when it is dismissed.
 */
public final class AdmobRewardLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public AdmobRewardLoadCallback(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The content callback is set before show() so that the dismissal is reported to it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The controller is made active again before the next episode is started.
                player.getPlayerController().setActive(true);
                EasyPlexMainPlayer.playNextEpisode(player, movie);
            }
        });
        interstitialAd.show(player);
    }

    /**
     * If the ad fails to load, nothing is shown and playback does not move on.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
