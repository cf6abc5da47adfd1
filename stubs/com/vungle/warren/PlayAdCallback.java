// Stand-in for the Vungle SDK's PlayAdCallback (Vungle 6 "warren", not served here): the stand-in
// Vungle.playAd calls onAdStart, onAdViewed, onAdRewarded, onAdEnd(id, true, false) and then the
// one-argument onAdEnd(id), in that order.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);
}
