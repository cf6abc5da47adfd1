package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.settings.SettingsActivity;

/**
 * A button of a dialog that acts on the screen's context. kind 7: the "go pro" button of a
 * watch-to-unlock prompt: opens the settings screen (where the subscription is) and closes the
 * dialog.
 */
public final class ContextDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public ContextDialogClickListener(int kind, Context context, Dialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
            default:
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
        }
    }
}
