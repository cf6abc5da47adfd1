// Stand-in for the PayPal Checkout SDK's PaymentButton class (not served here). Its click handler
// starts no checkout, so no payment is ever made (billing answers unpaid); it is reached only
// through a library-internal case merged into the app's click dispatcher.
package com.paypal.checkout.paymentbutton;

import android.view.View;

public class PaymentButton {

    public static void d(PaymentButton target, View view) {
    }
}
