// Stand-in for the PayPal Checkout SDK's CardUiModel class (not served here). An empty card model
// with the nested kinds the app's merged dispatcher casts name; it carries no data.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {

    public static class PaymentSourceUiModel extends CardUiModel {
    }

    public static class OfferCardUiModel extends CardUiModel {
    }

    public static class AddCardUiModel extends CardUiModel {

        public static class Web extends AddCardUiModel {
        }

        public static class Native extends AddCardUiModel {
        }
    }
}
