/*
 * Reacts to banner ad callbacks for an activity: a successful load reveals the activity's banner
 * container, and every other callback is left empty.
 */
package app.ads;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.selnodex.ui.base.BaseActivity;

public final class AppodealBannerListener implements BannerCallbacks {

    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(int height, boolean isPrecache) {
        // Runs for precached loads too, since isPrecache is not checked; nothing here hides the
        // container again.
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerFailedToLoad() {

    }

    @Override
    public final void onBannerShown() {

    }

    @Override
    public final void onBannerShowFailed() {

    }

    @Override
    public final void onBannerClicked() {

    }

    @Override
    public final void onBannerExpired() {

    }

}
