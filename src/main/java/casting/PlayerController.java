package casting;

import api.model.HomeResponse;
import app.player.callbacks.CastController;
import h9.AnimeItem;

/**
 * Playback of a card of the cast controller's list.
 */
public final class PlayerController {

    private PlayerController() {
    }

    /** What a card plays. */
    public static final class PlayerCallbacks {

        private PlayerCallbacks() {
        }

        /**
         * Plays url, the link at index of the response's first episode, for the card's record
         * (on the connected cast device, or in the player).
         */
        public static void playEpisode(CastController.PlayerCallbacks card, HomeResponse response, AnimeItem item, int index, String url) {
            CastController.PlayerCallbacks.playStream(card, response, item, index, url);
        }
    }
}
