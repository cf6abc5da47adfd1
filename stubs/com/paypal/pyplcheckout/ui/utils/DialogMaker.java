// Stand-in for the PayPal Checkout SDK's DialogMaker class (not served here). It is reached only
// through library-internal cases merged into the app's dispatchers; it draws nothing and starts no
// checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.RadioButton;

public class DialogMaker {

    public static void n(DialogMaker target, RadioButton button, RadioButton button2,
            RadioButton button3, int position, View view) {
    }

    public interface PositiveClickListener {

        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {

        void onNegativeClick(DialogMaker dialogMaker);
    }
}
