// Stand-in for the Facebook SDK's WebDialog (the SDK is not rebuilt here). It is reached only
// through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.internal;

import android.view.View;

public class WebDialog {

    public static void a(WebDialog dialog, View view) {
    }
}
