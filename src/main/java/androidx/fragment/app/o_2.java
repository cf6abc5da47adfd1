package androidx.fragment.app;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's dialog helper that the shrinker outlined into this package: it paints the dialog's
 * window background with the given colour (0, transparent, at every call, so the layout's own
 * rounded background shows) and returns fresh layout params for the caller to fill, next to
 * q0_2.i which copies the window's current attributes into them.
 */
public final class o_2 {

    private o_2() {
    }

    public static WindowManager.LayoutParams a(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
