// Stand-in for the PayPal Checkout SDK's SelectedListener interface (not served here). The callback
// interface as the app's merged listener classes implement it; nothing here calls it.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {

    void onTaskCompleted(CardUiModel model);
}
