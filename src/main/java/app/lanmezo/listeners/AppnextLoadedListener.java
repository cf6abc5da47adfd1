package app.lanmezo.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext load callback of an episode row's rewarded video; a load needs no action, as the video
 * is shown on the click itself.
 */
public final class AppnextLoadedListener implements OnAdLoaded {
    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
