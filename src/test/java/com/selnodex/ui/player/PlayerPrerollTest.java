package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adstate.AdState;
import playback.PlaybackRequest;
import server.CatalogueServer;

/**
 * The player's VAST pre-roll (nobody signed in, so no subscription): playing a free movie asks
 * the ads route for a pre-roll, and the session reaches PRE_ROLL_AD_RECEIVED with the ad's media
 * prepared (the ad's own media address is outside; it need not load here).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPrerollTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void thePlayerAsksForThePrerollAndItsSessionReceivesIt() throws Exception {
        BaseActivity main = Launch.mainScreen();
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
        Intent started = Launch.firstServer(details);
        int asked = CatalogueServer.requests().size();

        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();

        assertNotNull("the player asked for no pre-roll", player.prerollSession);
        assertTrue("no pre-roll received", Launch.waitFor(() -> player.prerollSession.state == AdState.PRE_ROLL_AD_RECEIVED));
        assertTrue("the ads route was not asked", CatalogueServer.requests().subList(asked, CatalogueServer.requests().size())
                .stream().anyMatch(r -> r.contains("/ads")));
        PlaybackRequest ad = (PlaybackRequest) player.prerollSession.queue.items.get(0);
        assertNotNull("the pre-roll's media was not prepared", ad.preparedMedia);
        assertEquals(player.adPlayerManager.current, player.prerollSession.player);
    }
}
