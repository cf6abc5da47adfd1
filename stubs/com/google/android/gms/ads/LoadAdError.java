// Stand-in for the Google Mobile Ads SDK's LoadAdError (AdMob, not served here): the error type of
// onAdFailedToLoad. The stand-in loads always succeed, so none is ever created.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
