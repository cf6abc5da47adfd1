// Stand-in for the Vungle SDK's LoadAdCallback (Vungle 6 "warren", not served here): the stand-in
// Vungle.loadAd calls onAdLoad.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
