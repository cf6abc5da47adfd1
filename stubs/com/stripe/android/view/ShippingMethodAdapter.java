// Stand-in for Stripe Android's ShippingMethodAdapter (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {

    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder,
            View view) {
    }

    public static class ShippingMethodViewHolder {
    }
}
