/*
 * Continues to the waiting episode once an ad closes. When rewarded is true, it starts the episode
 * at the stored position through the owning handler. Otherwise it calls
 * RewardedAdManager.openEpisode with the handler's outer object and the episode, and the position
 * is not passed on.
 */
package app.dialogs;

import com.appnext.core.callbacks.OnAdClosed;

import app.dialogs.RewardedAdManager.DialogActionHandler;
import episodes.Episode;

public final class AdClosedCallback implements OnAdClosed {
    public final Episode item;
    public final DialogActionHandler owner;
    public final int position;
    public final boolean rewarded;

    public AdClosedCallback(DialogActionHandler owner, boolean rewarded, Episode item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        DialogActionHandler owner = this.owner;
        boolean rewarded = this.rewarded;
        Episode item = this.item;
        if (rewarded) {
            owner.startEpisode(item, this.position);
        } else {
            RewardedAdManager.openEpisode(owner.outer, item);
        }
    }
}
