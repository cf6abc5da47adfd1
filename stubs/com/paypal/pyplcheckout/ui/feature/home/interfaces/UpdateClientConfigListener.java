// Stand-in for the PayPal Checkout SDK's UpdateClientConfigListener interface (not served here).
// The callback interface as the app's merged listener classes implement it; nothing here calls it.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {

    void onUpdateClientConfig();
}
