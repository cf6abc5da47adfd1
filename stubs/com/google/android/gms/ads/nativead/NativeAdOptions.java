// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (AdMob, not served here): built by
// NativeAdOptions.Builder and passed to AdLoader.Builder; the stand-in's test ads need no options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
