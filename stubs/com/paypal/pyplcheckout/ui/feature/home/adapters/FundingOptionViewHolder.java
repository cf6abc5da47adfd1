// Stand-in for the PayPal Checkout SDK's FundingOptionViewHolder class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing. d takes Object: its call site casts to the
// app's pj.a_2, which is not in com.paypal.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class FundingOptionViewHolder {

    public static void c(FundingOptionViewHolder target, CardUiModel.PaymentSourceUiModel model,
            View view) {
    }

    public static void d(FundingOptionViewHolder target, CardUiModel.PaymentSourceUiModel model,
            Object arg, View view) {
    }
}
