// Stand-in for Stripe Android's PaymentMethodsAdapter (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {

    public static void c(PaymentMethodsAdapter adapter, View view) {
    }

    public static void g(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }
}
