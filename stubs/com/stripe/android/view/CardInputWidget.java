// Stand-in for Stripe Android's CardInputWidget (the Stripe SDK, a billing service, is not rebuilt
// here): an empty LinearLayout with no card fields. getPaymentMethodCreateParams hands out empty
// params (the Stripe stand-in declines them unless a test lets it succeed); setCardHint keeps the
// hint.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {

    private String cardHint;

    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams();
    }

    public void setCardHint(String cardHint) {
        this.cardHint = cardHint;
    }
}
