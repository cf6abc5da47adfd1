/*
 * Opens tab 3 of the main screen and checks that the catalogue's upcoming list is requested and
 * lands in the fragment's adapter.
 */
package upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** The upcoming tab: the catalogue's upcoming titles fill its grid. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFragmentTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void upcomingTabListsTheUpcomingTitles() throws Exception {
        BaseActivity main = Launch.mainScreen();
        UpcomingFragment upcoming = Launch.tab(main, 3, UpcomingFragment.class);
        assertTrue("the upcoming titles never showed", Launch.waitFor(() -> upcoming.adapter.getItemCount() > 0));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /upcoming/latest/test")));
        // The exact count is checked only after the wait has seen rows; the server is expected to
        // serve three upcoming titles.
        assertEquals(3, upcoming.adapter.getItemCount());
    }
}
