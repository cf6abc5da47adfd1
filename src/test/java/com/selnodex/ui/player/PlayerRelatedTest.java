package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import media.Movie;
import server.CatalogueServer;

/**
 * While a movie plays, the side panel's related row fills with the titles of the genre the second
 * spinner picks, and "play now" on one of them plays that title (its links fetched first).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRelatedTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aRelatedTitlePlaysInThePlayer() throws Exception {
        EasyPlexMainPlayer player = PlayerSubtitlesTest.playFreeMovie(null).get();
        String playing = player.playbackRequest.mediaId;
        // the servers button opens the side panel, with the genre spinners and the related row
        player.binding.serversButton.performClick();
        RecyclerView related = player.binding.relatedList;
        assertTrue("the related row never filled", Launch.waitFor(() -> player.relatedAdapter.getItemCount() > 1
                && related.findViewHolderForAdapterPosition(0) != null));
        int position = 0;
        while (playing.equals(player.relatedAdapter.getCurrentList().get(position).getId())
                || player.relatedAdapter.getCurrentList().get(position).getPremium() != 0) {
            position++;
        }
        Movie picked = player.relatedAdapter.getCurrentList().get(position);
        assertTrue("the related row lists no catalogue title", Arrays.asList("movie", "serie", "anime").contains(picked.getType()));
        int at = position;
        related.scrollToPosition(at);
        assertTrue("the related card never showed", Launch.waitFor(() -> related.findViewHolderForAdapterPosition(at) != null));
        // the card's "play now" button (its third view)
        ((ViewGroup) related.findViewHolderForAdapterPosition(at).itemView).getChildAt(2).performClick();

        assertTrue("the related title never played", Launch.waitFor(() -> picked.getId().equals(player.playbackRequest.mediaId)));
        assertNotEquals(playing, player.playbackRequest.mediaId);
        assertTrue(player.playbackRequest.mediaUrl.startsWith(CatalogueServer.start() + "media/video/"));
        assertEquals(player.playbackRequest.mediaUrl, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
