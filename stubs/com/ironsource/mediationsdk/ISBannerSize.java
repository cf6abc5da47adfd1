// Stand-in for ironSource's ISBannerSize (the ironSource SDK is not served here): the banner size
// the app asks for; the stand-in's banners have no size of their own.
package com.ironsource.mediationsdk;

public class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();
}
