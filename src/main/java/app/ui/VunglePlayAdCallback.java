/*
 * Receives Vungle playback events and discards all of them: every callback, including both onAdEnd
 * overloads and onError, has an empty body.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayAdCallback implements PlayAdCallback {
    @Override
    public final void creativeId(String creative) {
    }

    @Override
    public final void onAdStart(String placementReferenceId) {
    }

    @Override
    public final void onAdEnd(String placementReferenceId) {
    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
    }

    @Override
    public final void onAdClick(String placementReferenceId) {
    }

    /**
     * A reward event ends here, so this callback grants no reward.
     */
    @Override
    public final void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {
    }

    /**
     * Playback errors are dropped without logging.
     */
    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {
    }
}
