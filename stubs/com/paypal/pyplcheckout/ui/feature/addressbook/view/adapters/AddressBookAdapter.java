// Stand-in for the PayPal Checkout SDK's AddressBookAdapter class (not served here). It is reached
// only through library-internal cases merged into the app's dispatchers; it draws nothing and
// starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class AddressBookAdapter {

    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {

        public static void c(AddressBookAdapter adapter, AddressBookAdapterClickListener listener,
                AddressBookAdapter adapter2, ItemViewHolder holder, View view) {
        }
    }
}
