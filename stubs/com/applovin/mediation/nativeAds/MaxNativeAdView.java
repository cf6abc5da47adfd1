// Stand-in for AppLovin MAX's MaxNativeAdView (the AppLovin SDK is not served here): the view a
// loaded native ad is shown in; the stand-in's test view is an empty FrameLayout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    MaxNativeAdView(Context context) {
        super(context);
    }
}
