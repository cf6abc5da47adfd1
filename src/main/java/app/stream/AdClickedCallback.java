package app.stream;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext click callback of the reward and interstitial dialogs. A click on the ad changes nothing
 * on the screen. kind names the dialog that registered it, as in AdLoadedCallback.
 */
public class AdClickedCallback implements OnAdClicked {
    public final int kind;

    public AdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
