package com.selnodex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClients;
import app.api.ApiService;
import app.managers.DownloadManager;
import media.Movie;
import server.CatalogueServer;

/**
 * A signed-in user adds a live channel to the account's list from its screen, then takes it off:
 * the server gets both requests and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingWatchlistTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheChannelOnTheAccount() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Signed in: an account registered through the app's route, its session stored as the
        // login screen stores it.
        DownloadManager session = new DownloadManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        session.saveLogin(((ApiService) ApiClients.getService()).register("Ann", "ann@example.com", "secret1").blockingFirst());
        StreamingetailsActivity screen = Launch.channelScreen(main);
        Movie channel = screen.movie;

        screen.binding.favoriteButton.performClick();
        assertTrue("no add toast", Launch.waitFor(() -> ("Added " + channel.getTitle() + " To Watchlist").equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /streaming/addtofav/" + channel.getId())));

        screen.binding.favoriteButton.performClick();
        assertTrue("no remove toast", Launch.waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("DELETE /streaming/removefromfav/" + channel.getId())));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
