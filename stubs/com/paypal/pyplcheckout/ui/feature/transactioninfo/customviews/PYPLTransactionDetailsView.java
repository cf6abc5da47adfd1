// Stand-in for the PayPal Checkout SDK's PYPLTransactionDetailsView class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView {

    public static void a(PYPLTransactionDetailsView target, TransactionDetails transactionDetails) {
    }
}
