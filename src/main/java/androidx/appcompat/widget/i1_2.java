package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's helpers that the shrinker outlined into this package: building a dialog from one
 * layout, opening a store page, joining a message, and the listener told when Google sign-out
 * completes (the logout goes on with its own steps, so there is nothing left to do then).
 */
public final class i1_2 implements OnCompleteListener<Void> {

    /**
     * A dialog on context with the window feature requested (1 is FEATURE_NO_TITLE, asked for
     * before setContentView as the window requires), the layout as content and the given
     * cancelable flag. The caller sizes and shows it.
     */
    public static Dialog d(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Example: ("Expected ", Foo.class) gives "Expected class Foo". */
    public static String g(String text, Object value) {
        return text + value;
    }

    /**
     * Points intent at url (the player's market:// page) and starts it from context. Used when an
     * external player is not installed.
     */
    public static void q(String url, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(url));
        context.startActivity(started);
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
