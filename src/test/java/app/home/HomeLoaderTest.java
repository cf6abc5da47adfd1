/*
 * Checks that the home loading bar is gone once the first rows have arrived and the scroll view
 * shows.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** The home loader: shown while the first load runs, hidden once the rows arrive. */
@RunWith(RobolectricTestRunner.class)
public class HomeLoaderTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void loaderHidesOnceTheRowsArrive() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);

        // Only the row count is waited on; the two checks below read the state at that same
        // moment, so the loader must already be hidden and the content visible when the rows fill.
        assertTrue("the home rows never arrived", Launch.waitFor(() -> home.animeEpisodeHandler.getItemCount() > 0));
        assertEquals(View.VISIBLE, home.binding.scrollView.getVisibility());
        assertEquals("the loader still shows", View.GONE, home.binding.loadingBar.getVisibility());
    }
}
