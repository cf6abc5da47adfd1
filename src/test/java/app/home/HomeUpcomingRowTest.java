package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.video.VideoAdapter;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/**
 * The upcoming titles as the app shows them. No screen starts the upcoming list
 * (upcoming.UpcomingFragment: no tab, drawer item or row opens it) nor the upcoming title screen
 * (UpcomingTitlesActivity: no intent names it), so the user meets the catalogue's upcoming titles
 * in the home "upcoming" row (videos_enabled), where a tap plays the title's trailer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUpcomingRowTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void upcomingRowFillsAndATapPlaysTheTrailer() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.suggestionList;

        assertTrue("the upcoming row never filled", Launch.waitFor(() -> home.videoAdapter.getItemCount() == 3 && row.getChildCount() > 0));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream().anyMatch(r -> r.startsWith("GET /media/mobile/test")));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("[Northern Relay, The Orchard Keepers, Star Kite Season Zero]", home.videoAdapter.items.stream()
                .map(releases.UpcomingItem::getTitle).collect(java.util.stream.Collectors.toList()).toString());
        VideoAdapter.ViewHolder first = (VideoAdapter.ViewHolder) row.getChildViewHolder(row.getChildAt(0));
        assertEquals("Northern Relay", first.binding.title.getText().toString());
        assertEquals("2026-03-01", first.binding.label.getText().toString());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }
        first.binding.rootLayout.performClick();
        Intent played = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap played nothing", played);
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertTrue(played.getDataString(), played.getDataString().endsWith("/media/video/u1-trailer.wav"));
        assertEquals("video/*", played.getType());
    }
}
