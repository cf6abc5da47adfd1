package app.player.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerAdHost;
import media.Movie;

/**
 * Appnext interstitial of the player: when it closes, kind 0 plays the next episode it unlocked
 * (target is the player), any other kind plays the title it stood before (target is the
 * PlayerAdHost).
 */
public final class AdClosedCallback implements OnAdClosed {
    public final Object target;
    public final Movie movie;
    public final int kind;

    public AdClosedCallback(Object target, Movie movie, int kind) {
        this.target = target;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        if (kind == 0) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
            player.getPlayerController().setActive(true);
            EasyPlexMainPlayer.playNextEpisode(player, movie);
        } else {
            ((PlayerAdHost) target).play(movie);
        }
    }
}
