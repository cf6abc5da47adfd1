/*
 * Checks that a tap on the first card of the home latest-episodes row asks the server for that
 * episode's stream and starts the built-in player with it. The row is waited on until it has both
 * items and a laid-out child, since the tap goes to the first child's view holder. The player
 * intent is then read back, and its PlaybackRequest must carry the URL built from the episode's
 * id, season and episode numbers.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stream.AnimeDownloadHandler;
import episodes.Episode2;
import playback.PlaybackRequest;
import server.CatalogueServer;

/**
 * The home "latest episodes" row lists the catalogue's latest series episodes (latest_episodes); a
 * tap fetches that episode's stream by the series route and plays it in the built-in player.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLatestEpisodesTapTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aTapOnALatestEpisodePlaysItsSeriesStream() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.genreList;
        // An adapter count alone is not enough: getChildAt(0) below needs the row to have laid out
        // a child.
        assertTrue("the latest episodes row never filled", Launch.waitFor(() -> home.actorAdapter.getItemCount() > 0 && row.getChildCount() > 0));
        Episode2 first = home.actorAdapter.items.get(0);
        assertEquals("serie", first.getType());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }

        ((AnimeDownloadHandler.EpisodeBinder) row.getChildViewHolder(row.getChildAt(0))).binding.itemLayout.performClick();

        // A one-slot array lets the lambda store the intent, since a lambda may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        assertTrue("the tap played nothing: " + CatalogueServer.requests(),
                Launch.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
        // The exact request path uses getEpisodeId, not getId, so the series route is asked by
        // episode.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().contains("GET /series/episode/" + first.getEpisodeId() + "/test"));
        assertEquals(EasyPlexMainPlayer.class.getName(), started[0].getComponent().getClassName());
        // The request travels as a Serializable extra under MEDIA_KEY; a different key or type
        // would fail the cast or yield null.
        PlaybackRequest request = (PlaybackRequest) started[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(CatalogueServer.start() + "media/video/s" + first.getId() + "s" + first.getSeasonNumber() + "e"
                + first.getEpisodeNumber() + "-1.wav", request.mediaUrl);
    }
}
