/*
 * Handles the ad SDK's initialization-finished callback; it reads BaseActivity.DEFAULT_MODE into a
 * local and ignores the passed list.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.selnodex.ui.base.BaseActivity;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int mode = BaseActivity.DEFAULT_MODE;
    }

}
