// Stand-in for ironSource's IronSourceBannerLayout (the ironSource SDK is not served here): the
// banner view the app shows and hides; the stand-in's banner is an empty FrameLayout and
// removeBannerListener only forgets a listener, of which the stand-in keeps none.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void removeBannerListener() {
    }
}
