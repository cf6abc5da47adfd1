package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The app's dialog helper that the shrinker outlined into this package: it starts the caller's
 * layout params from the dialog window's current attributes, so the caller only changes the size
 * and gravity before applying them after show().
 */
public final class q0_2 {

    private q0_2() {
    }

    public static void i(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
