// Stand-in for Stripe Android's BasePaymentMethodsListFragment (the Stripe SDK, a billing service,
// is not rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {

    public static void m(BasePaymentMethodsListFragment fragment,
            BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager,
            Boolean value) {
    }
}
