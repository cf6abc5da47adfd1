// Stand-in for the PayPal Checkout SDK's AdapterItemClickListener interface (not served here). The
// callback interface as the app's merged listener classes implement it; nothing here calls it.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {

    void onItemClicked(String item);
}
