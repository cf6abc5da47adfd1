/*
 * Implements the Vungle play-ad callback with all nine methods empty, so playback start, end,
 * clicks, rewards, errors and creative IDs are received and ignored.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListenerStub implements PlayAdCallback {

    /**
     * Two onAdEnd overloads exist, one also carrying view-success and click flags; both are empty,
     * so neither form of the end event changes anything.
     */
    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

    }

    @Override
    public final void onAdStart(String placementReferenceId) {

    }

    @Override
    public final void onAdEnd(String placementReferenceId) {

    }

    @Override
    public final void onAdClick(String placementReferenceId) {

    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {

    }

    @Override
    public final void onAdViewed(String placementReferenceId) {

    }

    @Override
    public final void creativeId(String creativeId) {

    }

    @Override
    public final void onAdRewarded(String id) {

    }

}
