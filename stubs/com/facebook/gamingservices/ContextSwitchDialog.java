// Stand-in for the Facebook SDK's ContextSwitchDialog (the SDK is not rebuilt here). It is reached
// only through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {

    public static void b(ContextSwitchDialog dialog, GraphResponse response) {
    }
}
