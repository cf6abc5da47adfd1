// Stand-in for ironSource's IronSourceBannerLayout (the ironSource SDK is not served here): the
// banner view the app shows and hides; the stand-in's banner is an empty FrameLayout that keeps
// its LevelPlay listener for IronSource.loadBanner, and removeBannerListener forgets it.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public com.ironsource.mediationsdk.sdk.LevelPlayBannerListener levelPlayBannerListener;

    public void setLevelPlayBannerListener(com.ironsource.mediationsdk.sdk.LevelPlayBannerListener listener) {
        levelPlayBannerListener = listener;
    }

    public void removeBannerListener() {
        levelPlayBannerListener = null;
    }
}
