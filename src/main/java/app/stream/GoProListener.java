package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selnodex.ui.settings.SettingsActivity;

/**
 * The "go pro" button of a watch-to-unlock offer: opens the settings screen (where the
 * subscription is) and closes the offer. kind says what owner is:
 * 1, the AdsPresenter of an episode row (its controller's context starts the screen).
 */
public final class GoProListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public GoProListener(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            default: {
                AdsController.AdsPresenter presenter = (AdsController.AdsPresenter) owner;
                Context context = presenter.outer.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
        }
    }
}
