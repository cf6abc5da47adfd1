// Stand-in for the PayPal Checkout SDK's CheckoutAnimationSequence class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {

    public static void b(CheckoutAnimationSequence target) {
    }
}
