package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.Window;

import core.AppContext;

/**
 * The app's helpers that the shrinker outlined into this package: building a dialog's content, and
 * the test for an empty key of the hosted-link resolver in the remote settings.
 */
public final class h1_2 {

    private h1_2() {
    }

    /**
     * Requests the window feature (1 is FEATURE_NO_TITLE, asked for before setContentView as the
     * window requires), sets the layout and the cancelable flag, and returns the dialog's window
     * for the caller to style.
     */
    public static Window d(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * True when the resolver key of the settings is missing or empty. The key is handed to the
     * resolver only when this is false.
     */
    public static boolean l(AppContext settings) {
        String key = settings.getSettings().getResolverConfig();
        return key == null || key.isEmpty();
    }
}
