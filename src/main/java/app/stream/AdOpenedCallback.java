package app.stream;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext open callback of the reward and interstitial dialogs. The screen acts only when the ad
 * closes, so opening changes nothing. kind names the dialog that registered it, as in
 * AdLoadedCallback.
 */
public class AdOpenedCallback implements OnAdOpened {
    public final int kind;

    public AdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
