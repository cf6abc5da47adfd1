/*
 * Taps the first card of the upcoming grid and checks, through Robolectric's record of started
 * activities, that the tap opens the card's link with ACTION_VIEW and passes its title as the
 * "title" extra.
 */
package upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.video.VideoAdapter;
import releases.UpcomingItem;
import server.CatalogueServer;

/** A card of the upcoming tab plays its trailer in the video player under the title's name. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTrailerTitleTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingACardPlaysItsTrailerUnderItsTitle() throws Exception {
        BaseActivity main = Launch.mainScreen();
        UpcomingFragment upcoming = Launch.tab(main, 3, UpcomingFragment.class);
        assertTrue("the upcoming titles never showed", Launch.waitFor(() -> upcoming.adapter.getItemCount() > 0));
        RecyclerView grid = upcoming.binding.recyclerView;
        // A view holder exists only once the grid has laid that position out, so the click needs
        // this second wait.
        assertTrue("the first card never showed", Launch.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null));
        UpcomingItem first = upcoming.adapter.items.get(0);
        // Drops any activity start recorded before the tap, so the next started activity can only
        // come from the click.
        shadowOf(main).clearNextStartedActivities();

        ((VideoAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the card played nothing", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The intent's data must be the link of the item read before the click, as a string.
        assertEquals(first.getLink(), started.getDataString());
        assertEquals(first.getTitle(), started.getStringExtra("title"));
    }
}
