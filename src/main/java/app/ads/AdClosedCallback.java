package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.player.callbacks.StreamLauncher.PlayerCallbacks;
import h9.AnimeItem;

/**
 * Appnext rewarded ad in front of a continue-watching card's record: when it closes, the record
 * plays (kind 1, the only one made).
 */
public final class AdClosedCallback implements OnAdClosed {
    public final PlayerCallbacks owner;
    public final AnimeItem item;
    public final int kind;

    public AdClosedCallback(PlayerCallbacks owner, AnimeItem item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        owner.startPlayback(item);
    }
}
