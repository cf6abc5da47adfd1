/*
 * Opens the trailer preview screen the way a push notification for a new title does, with id, type
 * and name extras. The first test checks the title, genres, overview and poster that the server
 * supplies. The second sets the trailer source to Youtube. It checks that the preview starts
 * playback by itself once filled, and that the trailer button starts the same url again. The third
 * opens the details screen for a series and builds it to check the name it shows. Each test starts
 * the main screen first and stops the server afterwards.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selnodex.Launch;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.trailer.TrailerPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** A new title's push message: its notification opens the title's trailer preview, which does each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class TitleNotificationTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void thePreviewShowsTheTitlesPosterNameGenresAndOverview() throws Exception {
        Launch.mainScreen();
        // The name extra is passed along with id and type, as the notification carries it.
        TrailerPreviewActivity screen = Launch.notificationScreen(TrailerPreviewActivity.class, "id", "2", "type", "movie", "name", "Paper Lanterns");
        // Waits on the overview because the details come from the server asynchronously, and the
        // other fields are checked once it is filled.
        assertTrue("the overview never showed", Launch.waitFor(() -> screen.binding.overviewText.length() > 0));
        assertEquals("Paper Lanterns", screen.binding.titleText.getText().toString());
        assertEquals("Drama, Comedy", screen.binding.genresText.getText().toString());
        assertEquals("Paper Lanterns: a short made-up story written for the catalogue stand-in.", screen.binding.overviewText.getText().toString());
        // The poster loads after the text, so it gets its own wait.
        assertTrue("the poster never loaded", Launch.waitFor(() -> screen.binding.posterImage.getDrawable() != null));
    }

    @Test
    public void withTheYoutubeSourceThePreviewAndItsTrailerButtonPlayTheYoutubePreview() throws Exception {
        Launch.mainScreen();
        // Must be set before the preview screen is built, since the screen reads it while loading.
        Launch.settings("trailer_source", "Youtube");
        TrailerPreviewActivity screen = Launch.notificationScreen(TrailerPreviewActivity.class, "id", "2", "type", "movie", "name", "Paper Lanterns");
        // The expected preview url is built from the running server's address.
        String preview = CatalogueServer.start() + "media/video/m2-preview.wav";
        assertTrue("the preview never filled", Launch.waitFor(() -> screen.binding.titleText.length() > 0));
        // With this source the screen launches playback on its own, so the first started activity
        // is already the preview.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the preview played nothing", started);
        assertEquals(preview, started.getDataString());
        assertEquals("Paper Lanterns", started.getStringExtra("title"));

        // The button must launch the same url a second time.
        screen.binding.trailerButton.performClick();
        started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the trailer button played nothing", started);
        assertEquals(preview, started.getDataString());
    }

    @Test
    public void theDetailsButtonOpensASeriesScreen() throws Exception {
        Launch.mainScreen();
        TrailerPreviewActivity screen = Launch.notificationScreen(TrailerPreviewActivity.class, "id", "101", "type", "serie", "name", "Harbour Lights");
        assertTrue("the preview never filled", Launch.waitFor(() -> screen.binding.titleText.length() > 0));
        // Drops the automatic preview launch, so the next started activity comes from the details
        // button.
        shadowOf(screen).clearNextStartedActivities();
        screen.binding.detailsButton.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the details button opened nothing", started);
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, started).setup().get();
        // contentLayout turns visible only once the series has loaded, so the name is checked
        // after that.
        assertTrue("the series never showed", Launch.waitFor(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        assertEquals("Harbour Lights", details.binding.serieName.getText().toString());
    }
}
