package app.stream;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error callback of the reward and interstitial dialogs: a failed ad leaves the screen as
 * it is. kind names the dialog that registered it: 0 the episode card, 1 the episode list, 2 the
 * player menu, 3 the favourites list.
 */
public class AdErrorIgnoreListener implements OnAdError {
    public final int kind;

    public AdErrorIgnoreListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
    }
}
