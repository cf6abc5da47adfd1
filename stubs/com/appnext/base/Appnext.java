// Stand-in for Appnext's Appnext entry point (the Appnext SDK is not served here): init needs no
// work, since the stand-in's test ads load without setup.
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
