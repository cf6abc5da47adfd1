// Stand-in for the PayPal Checkout SDK's OfferViewHolder class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class OfferViewHolder {

    public static void c(OfferViewHolder target, CardUiModel.OfferCardUiModel model, View view) {
    }
}
