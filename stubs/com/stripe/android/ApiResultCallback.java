// Stand-in for Stripe Android's ApiResultCallback (the Stripe SDK, a billing service, is not
// rebuilt here): the callback that Stripe.createPaymentMethod reports to (the app's
// Payment.PaymentMethodCallback).
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
