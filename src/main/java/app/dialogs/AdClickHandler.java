/*
 * Ad-click callback whose int value, fixed at construction, selects which class adClicked touches.
 * Values 0, 1 and 2 pick an episode holder, a detail fragment holder and a player menu click
 * handler; any other value falls through to the episode details activity.
 */
package app.dialogs;

import com.appnext.core.callbacks.OnAdClicked;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import app.stream.AnimeEpisodeHandler;
import app.player.menu.PlayerMenuController;

public final class AdClickHandler implements OnAdClicked {
    public final int value;

    // only reads static fields so that the matching class is initialized
    public final void adClicked() {
        int i = 0;
        switch (value) {
            case 0 -> i = AdRewardHandler.EpisodeViewHolder.classInitMarker;
            case 1 -> i = AnimeEpisodeHandler.DetailFragmentHolder.classInitMarker;
            case 2 -> i = PlayerMenuController.PlayerMenuClickHandler.classInitMarker;
            default -> i = EpisodeDetailsActivity.classInitMarker;
        }
    }
    public AdClickHandler(int val) {
        value = val;
    }
}
