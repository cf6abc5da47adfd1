package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * Watches a screen's report answer (kind 5: the live TV details screen's report sheet): once the
 * server has answered, the sheet closes with a toast.
 */
public final class DialogStateObserver implements Observer<Object> {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public DialogStateObserver(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object answer) {
        if (answer == null) {
            return;
        }
        dialog.dismiss();
        Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
    }
}
