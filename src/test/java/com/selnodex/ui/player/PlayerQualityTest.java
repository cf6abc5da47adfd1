package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;

/**
 * While a movie plays, its hosted server picked in the player's servers list is resolved to its
 * qualities; the picked quality plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerQualityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aHostedServerOffersItsQualitiesAndThePickedOnePlays() throws Exception {
        EasyPlexMainPlayer player = PlayerSubtitlesTest.playFreeMovie("13").get();
        Dialog before = ShadowDialog.getLatestDialog();

        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.videosRecyclerView;
        assertTrue("the servers never listed", Launch.waitFor(() -> servers.findViewHolderForAdapterPosition(2) != null));
        servers.findViewHolderForAdapterPosition(2).itemView.performClick();

        PlayerNextEpisodeTest.pickTheSecondQuality(before);

        String link = CatalogueServer.start() + "media/video/m13-480p.wav";
        assertEquals(link, player.playbackRequest.mediaUrl);
        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
