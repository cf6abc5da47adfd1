// Stand-in for the PayPal Checkout SDK's PEnums class (not served here). Holds the nested EventCode
// and TransitionName enums named by the app's merged dispatcher casts; they have no constants.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {

    public enum EventCode {
    }

    public enum TransitionName {
    }
}
