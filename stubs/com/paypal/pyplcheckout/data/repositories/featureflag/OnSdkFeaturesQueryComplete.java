// Stand-in for the PayPal Checkout SDK's OnSdkFeaturesQueryComplete interface (not served here).
// The callback interface as the app's merged listener classes implement it; nothing here calls it.
package com.paypal.pyplcheckout.data.repositories.featureflag;

public interface OnSdkFeaturesQueryComplete {

    void complete();
}
