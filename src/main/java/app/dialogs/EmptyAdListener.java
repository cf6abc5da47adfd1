/*
 * Receives Facebook ad events and ignores all four callbacks.
 */
package app.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class EmptyAdListener implements AdListener {
    @Override
    public final void onAdClicked(final Ad ad) {
    }
    
    @Override
    public final void onAdLoaded(final Ad ad) {
    }
    
    @Override
    public final void onError(final Ad ad, final AdError adError) {
    }
    
    @Override
    public final void onLoggingImpression(final Ad ad) {
    }
}
