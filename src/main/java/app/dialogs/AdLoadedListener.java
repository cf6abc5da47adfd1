/*
 * Answers Appnext's ad-loaded callback for four callers through one class, choosing the branch
 * from the kind fixed at construction. The banner id and creative type it receives go unused.
 */
package app.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import app.player.menu.PlayerMenuController;
import app.stream.AnimeEpisodeHandler;

public final class AdLoadedListener implements OnAdLoaded {

    /**
     * Selects the branch in adLoaded: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    // Each kind only reads its owner's static state when the ad has loaded
    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        switch (this.kind) {
            case 0: {
                int state = AdRewardHandler.EpisodeViewHolder.stateFlag;
                return;
            }
            case 1: {
                int state = AnimeEpisodeHandler.DetailFragmentHolder.stateFlag;
                return;
            }
            case 2: {
                int state = PlayerMenuController.PlayerMenuClickHandler.stateFlag;
                return;
            }
            default: {
                int state = EpisodeDetailsActivity.stateFlag;
                return;
            }
        }
    }
}
