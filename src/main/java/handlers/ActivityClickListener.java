package handlers;

import android.app.Activity;
import android.view.View;

/**
 * A button that acts on its screen. kind 8: the back button leaves the screen as the system back
 * key does.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
            default:
                activity.onBackPressed();
                break;
        }
    }
}
