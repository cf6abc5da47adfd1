package app.dialogs;

import android.app.Dialog;
import android.view.View;

/** The close button of a dialog or sheet: it closes (every kind does the same). */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
