/*
 * Listens to banner events for an activity's banner view: a loaded ad makes the banner visible,
 * and leaving the app detaches the listener; the remaining callbacks do nothing.
 */
package app.ads;

import android.view.View;

import com.selnodex.ui.base.BaseActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class IronSourceBannerListener implements LevelPlayBannerListener {

    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(AdInfo adInfo) {
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public final void onAdScreenPresented(AdInfo adInfo) {

    }

    @Override
    public final void onAdScreenDismissed(AdInfo adInfo) {

    }

    @Override
    public final void onAdLeftApplication(AdInfo adInfo) {
        // Once the user leaves the app through the ad, this listener is removed from the banner,
        // so later events from it no longer arrive here.
        activity.ironSourceBanner.removeBannerListener();
    }

}
