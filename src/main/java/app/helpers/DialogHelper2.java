package app.helpers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.home.DismissDialogClickListener;

/**
 * The last step shared by the app's small dialogs: the close button dismisses the dialog, the
 * dialog is shown and its window takes the prepared layout params.
 */
public final class DialogHelper2 {

    private DialogHelper2() {
    }

    /**
     * Wires closeView to dismiss the dialog, shows it and applies the window params. The kind is
     * the one each caller passes to the close listener; every kind dismisses. Showing a dialog that
     * is already on screen does nothing more, so callers that showed it first are served too.
     */
    public static void showWithCloseButton(Dialog dialog, int kind, View closeView,
            WindowManager.LayoutParams params) {
        if (closeView != null) {
            closeView.setOnClickListener(new DismissDialogClickListener(dialog, kind));
        }
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setAttributes(params);
        }
    }
}
