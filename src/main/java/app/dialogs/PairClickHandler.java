package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.settings.SettingsActivity;

/**
 * A button of a dialog that leads to another screen. kind 11: the "go pro" link of the episode
 * screen's watch-to-unlock dialog (ClickHandler kind 11): first is the screen, second the dialog;
 * the settings screen (where the account's subscription is) opens, then the dialog closes.
 */
public final class PairClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) first;
        context.startActivity(new Intent(context, SettingsActivity.class));
        ((Dialog) second).dismiss();
    }
}
