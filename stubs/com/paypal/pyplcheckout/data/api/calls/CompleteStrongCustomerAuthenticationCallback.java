// Stand-in for the PayPal Checkout SDK's CompleteStrongCustomerAuthenticationCallback class (not
// served here). It is reached only through library-internal cases merged into the app's
// dispatchers; it draws nothing and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.data.api.calls;

public class CompleteStrongCustomerAuthenticationCallback {

    public static void b(CompleteStrongCustomerAuthenticationCallback target) {
    }
}
