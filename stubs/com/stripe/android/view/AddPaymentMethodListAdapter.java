// Stand-in for Stripe Android's AddPaymentMethodListAdapter (the Stripe SDK, a billing service, is
// not rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodListAdapter {

    public static void c(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder,
            View view) {
    }
}
