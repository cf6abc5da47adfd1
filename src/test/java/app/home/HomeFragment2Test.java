/*
 * Checks that the home tab loads its rows from the server: once the scroll view shows, the server
 * must have received the home request, and both the anime-episode row and the featured row must
 * hold items.
 */
package app.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** The home tab: the catalogue's rows come from the server and show. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void homeRowsFillFromTheServer() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);

        assertTrue("the home content never showed", Launch.waitFor(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        // The message is the full request log, so a failure shows what the server did receive; any
        // request starting with the home path passes.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream().anyMatch(r -> r.startsWith("GET /media/mobile/test")));
        // These counts are checked only after visibility, so they must already be filled when the
        // content shows.
        assertTrue(home.animeEpisodeHandler.getItemCount() > 0);
        assertTrue(home.featuredAdapter.getItemCount() > 0);
    }
}
