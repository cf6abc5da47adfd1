// Stand-in for the PayPal Checkout SDK's TransactionDetails class (not served here). An empty value
// type named by the app's merged dispatcher casts; it carries no data.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
