package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog: the dialog is dismissed. kind names the dialog (10: the episode
 * screen's watch-to-unlock dialog, ClickHandler kind 11); every kind closes the same way.
 */
public final class DialogClickHandler implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogClickHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
