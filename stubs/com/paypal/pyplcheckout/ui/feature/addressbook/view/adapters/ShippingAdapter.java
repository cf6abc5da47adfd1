// Stand-in for the PayPal Checkout SDK's ShippingAdapter class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class ShippingAdapter {

    public interface ShippingAdapterClickListener {
    }

    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {

        public static void c(ShippingAdapterClickListener shippingListener, ShippingAdapter adapter,
                ItemViewHolder holder, CountryAdapterClickListener countryListener, View view) {
        }
    }
}
