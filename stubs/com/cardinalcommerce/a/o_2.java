// Stand-in for the Cardinal Mobile SDK's Cardinal singleton under its shrunk name o_2 (the SDK is
// not rebuilt here). The app only keeps the instance (app.cardinal.CardinalHolder); h() is the
// shrunk getInstance. Nothing here starts a 3-D Secure check or a payment.
package com.cardinalcommerce.a;

public final class o_2 {

    private static o_2 instance;

    private o_2() {
    }

    public static synchronized o_2 h() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }
}
