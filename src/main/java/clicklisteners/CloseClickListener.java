package clicklisteners;

import android.app.Activity;
import android.view.View;

/**
 * The close button of the "payment succeeded" dialog (UiUpdateObserver kind 6, kind 0 here): the
 * payment screen is finished, which closes its dialog with it.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
