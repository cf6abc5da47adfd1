package upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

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
        main.binding.tabLayout.getTabAt(3).view.performClick();
        UpcomingFragment[] upcoming = new UpcomingFragment[1];
        assertTrue("the upcoming titles never showed", Launch.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof UpcomingFragment && f.isResumed()) {
                    upcoming[0] = (UpcomingFragment) f;
                }
            }
            return upcoming[0] != null && upcoming[0].adapter.getItemCount() > 0;
        }));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /upcoming/latest/test")));
        assertEquals(3, upcoming[0].adapter.getItemCount());
    }
}
