// Stand-in for the Facebook SDK's ContextChooseDialog (the SDK is not rebuilt here). It is reached
// only through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextChooseDialog {

    public static void b(ContextChooseDialog dialog, GraphResponse response) {
    }
}
