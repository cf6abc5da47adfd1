// Stand-in for Stripe Android's ThreeDS2Button (the Stripe SDK, a billing service, is not rebuilt
// here). An empty value type named by the app's merged dispatcher casts; it carries no data.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button {
}
