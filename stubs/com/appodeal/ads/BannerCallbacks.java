// Stand-in for Appodeal's BannerCallbacks (the Appodeal SDK is not served here): the banner
// listener type the app implements; nothing in the stand-in calls it (no banner view).
package com.appodeal.ads;

public interface BannerCallbacks {

    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
