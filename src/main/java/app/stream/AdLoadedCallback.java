package app.stream;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext load callback of the reward and interstitial dialogs. The screen acts only when the ad
 * closes, so a load changes nothing. kind names the dialog that registered it: 0 the episode
 * card's reward (StreamAdClickListener), 1 the series reward (AdRewardClickListener), 2 the
 * episode list and player ads, 3 the player menu, 4 the favourites list.
 */
public class AdLoadedCallback implements OnAdLoaded {
    public final int kind;

    public AdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
