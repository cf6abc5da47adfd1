package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog: only dismisses it, whatever the case id, as {@link DismissClickListener}
 * does (the id only tells the call sites apart).
 */
public final class StreamingDialogClickListener implements View.OnClickListener {
    public final DismissClickListener dismiss;

    public StreamingDialogClickListener(Dialog dialog, int caseId) {
        this.dismiss = new DismissClickListener(dialog, caseId);
    }

    @Override
    public final void onClick(View v) {
        dismiss.onClick(v);
    }
}
