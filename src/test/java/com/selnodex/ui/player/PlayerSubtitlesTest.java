package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.selnodex.Launch;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.CatalogueServer;

/**
 * A free movie played from its details (the premium and ad checks stay in force: the movie picked
 * needs neither) starts with the first subtitle the catalogue lists for it, and the subtitles
 * button lists the others: a tapped one replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    /**
     * Home -> the free movie of the latest row with the given id (the first free one for null) ->
     * details -> Play -> its first server.
     */
    static ActivityController<EasyPlexMainPlayer> playFreeMovie(String id) throws Exception {
        MovieDetailsActivity details = Launch.movieScreen(Launch.mainScreen(), m -> m.getPremium() == 0 && m.getAdsUnlock() == 0
                && (id == null || id.equals(m.getId())));
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, Launch.firstServer(details)).setup();
    }

    static String subtitleOf(EasyPlexMainPlayer player) {
        MediaItem item = player.exoPlayer.getCurrentMediaItem();
        assertNotNull("the player holds no media", item);
        assertEquals("one subtitle in the media item", 1, item.localConfiguration.subtitleConfigurations.size());
        return item.localConfiguration.subtitleConfigurations.get(0).uri.toString();
    }

    @Test
    public void theListedSubtitlePlaysAndAnotherPickedFromTheListReplacesIt() throws Exception {
        EasyPlexMainPlayer player = playFreeMovie(null).get();
        String id = player.media.getId();
        String base = CatalogueServer.start();
        assertEquals(base + "media/subs/m" + id + "-en.srt", subtitleOf(player));

        player.binding.subtitlesButton.performClick();
        RecyclerView list = player.binding.seasonsRecyclerView;
        assertEquals(View.VISIBLE, player.binding.panel.getVisibility());
        assertTrue("the subtitle list never showed", Launch.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        TextView french = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("French", french.getText().toString());
        french.performClick();

        assertEquals(base + "media/subs/m" + id + "-fr.vtt", subtitleOf(player));
        assertEquals("French", player.controller.getSubtitle());
        assertEquals(View.GONE, player.binding.panel.getVisibility());
    }
}
