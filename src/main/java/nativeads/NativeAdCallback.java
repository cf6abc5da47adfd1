package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selnodex.ui.animes.AnimeDetailsActivity;

/**
 * The AdMob native ad of a details screen has loaded (kind 2: the anime screen): the earlier ad is
 * destroyed and the new one is kept on the screen, which destroys it in onDestroy.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public NativeAdCallback(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }
        activity.admobNativeAd = ad;
    }
}
