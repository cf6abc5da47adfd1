/*
 * Builds and shows small modal dialogs, each from a fixed layout resource. Every method follows
 * the same steps. It gets a Dialog, obtains window layout params from o_2.a and passes the dialog
 * and params to q0_2.i. Then it sets both sizes to wrap content and attaches click listeners to
 * the bt_getcode and bt_close views, which the layout must contain or findViewById returns null.
 * Last, it shows the dialog and applies the params to its window. The two methods at the end only
 * forward to showPremium and showDownloadMessage.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.i1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.o_2;

import com.selnodex.R;

import app.dialogs.ClickHandler;
import app.dialogs.DismissClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.DismissClickListener3;
import app.dialogs.DismissClickListener4;
import app.dialogs.DismissDialogListener;
import app.dialogs.DetailsDialogClickListener;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.SettingsDialogClickListener;
import app.dialogs.StreamingDialogClickListener;
import app.helpers.DialogHelper2;
import app.home.DismissDialogClickListener;

public final class DialogHelper {


    public static void showLoginError(AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // Android throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window takes the size of the
        // layout's content.
        layoutParams.width = -2;
        layoutParams.height = -2;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MovieDialogDismissListener(dialog, 14));
        // Unlike the other methods, this one neither sets bt_close's listener nor calls show() or
        // setAttributes itself; the dialog, the number 25, the bt_close view and the params all go
        // to DialogHelper2.showWithCloseButton.
        DialogHelper2.showWithCloseButton(dialog, 25, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    public static void showPaymentError(AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener3(dialog, 26));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 16));

        // show() comes first and setAttributes second, so the wrap-content sizes reach the window
        // once it is shown; every method below keeps this order.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showDownloadMessage(Context context, String message) {
        // From here on, the dialog comes from i1_2.d with the layout and the values 1 and true,
        // instead of new Dialog plus separate calls.
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        // The layout must contain a download_message TextView; the caller's text replaces what the
        // layout shows there, and a null message leaves it empty.
        TextView textView = (TextView) dialog.findViewById(R.id.download_message);
        textView.setText(message);

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 18));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogClickListener(dialog, 17));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showNoStream(Context context) {
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new StreamingDialogClickListener(dialog, 12));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogClickListener(dialog, 16));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showNoStreamEpisode(Context context) {
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_about_no_stream_episode, true);

        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 28));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog, 16));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showNoTrailer(Context context) {
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_no_trailer, true);

        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        // Only bt_close gets a listener in this dialog; bt_getcode is not looked up.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 14));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showPremium(Context context) {
        // Passes false as the last argument, where every other i1_2.d call in this class passes
        // true.
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_premuim, false);


        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsDialogClickListener(dialog, 16));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 18));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showWifiWarning(Context context) {
        Dialog dialog = i1_2.d(context, 1, R.layout.dialog_about_wifi, true);

        WindowManager.LayoutParams layoutParams = o_2.a(0, dialog.getWindow());
        q0_2.i(dialog, layoutParams);
        layoutParams.width = -2;
        layoutParams.height = -2;

        // ClickHandler is the only listener in this class that receives the context as well as the
        // dialog.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(16, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(dialog, 13));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /** The premium dialog, for callers that find the title reserved to subscribers. */
    public static void showPremiumRequired(Context context) {
        showPremium(context);
    }

    /**
     * The message dialog with the "not available" text, for a title that cannot be opened (for
     * example a media type the app does not know).
     */
    public static void showError(Context context) {
        // The text is resolved by context.getString, so it follows the current locale, and lands
        // in the download_message view through showDownloadMessage.
        showDownloadMessage(context,
                context.getString(R.string.stream_is_currently_not_available_for_this_media));
    }
}
