// Stand-in for the PayPal Checkout SDK's SDKInterceptFinishListener interface (not served here).
// The callback interface as the app's merged listener classes implement it; nothing here calls it.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {

    void onSDKInterceptComplete(Status status);
}
