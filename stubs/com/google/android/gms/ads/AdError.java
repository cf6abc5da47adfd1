// Stand-in for the Google Mobile Ads SDK's AdError (AdMob, not served here): the error type of
// onAdFailedToShowFullScreenContent. The stand-in ads never fail, so none is ever created.
package com.google.android.gms.ads;

public class AdError {
}
