// Stand-in for Stripe Android's PaymentMethodCreateParams (the Stripe SDK, a billing service, is
// not rebuilt here): the card details that CardInputWidget hands to Stripe.createPaymentMethod. The
// stand-in widget has no card fields, so it carries no data.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
}
