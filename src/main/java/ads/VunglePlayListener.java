/*
 * Vungle play callback for one episode row. Only the three-argument ad-end callback passes the
 * stored episode and position to the holder. Every other callback, errors included, does nothing.
 * The context field is stored but never read.
 */
package ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle ad of an episode row: the episode's servers are offered when the ad ends.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final AdManager.AdManagerHolder holder;

    public VunglePlayListener(int position, Context context, Episode episode, AdManager.AdManagerHolder holder) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are ignored, so a skipped or clicked ad opens the
        // episode the same as a watched one.
        holder.playEpisode(episode, position);
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The single-argument end callback stays empty, so only the three-argument form reaches the
     * holder and the episode is not handed on twice.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
