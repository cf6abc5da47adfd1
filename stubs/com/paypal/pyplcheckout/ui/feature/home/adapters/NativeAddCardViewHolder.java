// Stand-in for the PayPal Checkout SDK's NativeAddCardViewHolder class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class NativeAddCardViewHolder {

    public static void c(NativeAddCardViewHolder target, CardUiModel.AddCardUiModel.Native model,
            View view) {
    }
}
