package app.dialogs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob listener of a details screen's native ad: a failed load leaves the ad space empty.
 */
public final class AdFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
