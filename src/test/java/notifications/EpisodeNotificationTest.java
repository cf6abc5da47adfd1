package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** A new episode's push message: its notification opens the episode's screen, whose play button plays it. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeNotificationTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aFreeEpisodePlaysInTheAppsPlayer() throws Exception {
        Launch.mainScreen();
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10002", "type", "serie");
        assertEquals(10002, screen.episode.getEpisodeId());

        screen.findViewById(R.id.PlayButtonIcon).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("Play opened nothing", started);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
        assertEquals(CatalogueServer.start() + "media/video/s101s1e2-1.wav", player.playbackRequest.mediaUrl);
    }
}
