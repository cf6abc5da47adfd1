// Stand-in for the PayPal Checkout SDK's MainPaysheetViewModel class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel {

    public static void B(Events events, Status status) {
    }

    public static void c(MainPaysheetViewModel target) {
    }

    public static void r(MainPaysheetViewModel target) {
    }

    public static void y(Events events, Status status) {
    }

    public void proceedToLogin() {
    }
}
