// Stand-in for the Facebook SDK's FacebookButtonBase (the SDK is not rebuilt here). It is reached
// only through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public abstract class FacebookButtonBase extends Button {

    public FacebookButtonBase(Context context) {
        super(context);
    }

    public static void a(FacebookButtonBase button, View view) {
    }
}
