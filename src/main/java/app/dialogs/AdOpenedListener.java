/*
 * Implements the ad-opened callback. The kind given at construction picks which class's static
 * adState field is read when an ad opens: 0, 1 and 2 each pick a holder class.
 */
package app.dialogs;

import com.appnext.core.callbacks.OnAdOpened;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import app.player.PlayerMenuAdapter;
import app.stream.DetailFragmentAdapter;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Opening an ad only reads the static state of the owning class
        switch (kind) {
            case 0:
                int episodeState = AdRewardHandler.EpisodeViewHolder.adState;
                break;
            case 1:
                int detailState = DetailFragmentAdapter.DetailFragmentHolder.adState;
                break;
            case 2:
                int menuState = PlayerMenuAdapter.PlayerMenuClickHandler.adState;
                break;
            // Any kind other than 0, 1 or 2, negatives included, reads the activity's adState.
            default:
                int activityState = EpisodeDetailsActivity.adState;
                break;
        }

    }
}
