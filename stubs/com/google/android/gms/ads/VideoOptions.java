// Stand-in for the Google Mobile Ads SDK's VideoOptions (AdMob, not served here): built empty by
// VideoOptions.Builder and carried by NativeAdOptions; nothing reads it.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
