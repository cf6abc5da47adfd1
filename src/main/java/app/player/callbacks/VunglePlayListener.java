/*
 * Starts playback of the stored video when a Vungle ad ends, then asks Vungle to load an ad for
 * the placement id from the app settings. That reload uses a VungleReloadListener, which ignores
 * the result. Playback starts whether or not the ad was completed or its call to action was
 * clicked. Every other callback, including errors, does nothing.
 */
package app.player.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.jetbrains.annotations.Nullable;

import h9.AnimeItem;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;

public final class VunglePlayListener implements PlayAdCallback {
    public final PlayerCallbacks owner;
    public final AnimeItem video;

    @Override
    public void onAdRewarded(@Nullable String placementId) {
    }

    @Override
    public void onAdStart(@Nullable String placementId) {
    }

    @Override
    public void onAdEnd(@Nullable String placementId, boolean completed, boolean isCTAClicked) {
        AnimeItem video = this.video;
        PlayerCallbacks this_ = this.owner;
        this_.startPlayback(video);
        // Loading again right away readies the next ad for the same placement.
        Vungle.loadAd(this_.streamLauncher.appSettings.getSettings().getVunglePlacementId(), new VungleReloadListener());
    }

    /**
     * The one-argument end callback is ignored; only the three-argument form above starts
     * playback.
     */
    @Override
    public void onAdEnd(@Nullable String placementId) {
    }

    @Override
    public void onAdClick(@Nullable String placementId) {
    }

    @Override
    public void onAdLeftApplication(@Nullable String placementId) {
    }

    @Override
    public void onError(@Nullable String placementId, @Nullable VungleException exception) {
    }

    @Override
    public void onAdViewed(@Nullable String placementId) {
    }

    @Override
    public void creativeId(@Nullable String creativeId) {
    }

    public VunglePlayListener(PlayerCallbacks owner, AnimeItem video) {
        this.owner = owner;
        this.video = video;
    }
}
