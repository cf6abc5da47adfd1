package com.selnodex.ui.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import media.Movie;
import server.CatalogueServer;

/**
 * While a free movie plays (nobody signed in), a premium title of the genre list in the player's
 * side panel asks for an ad when the stored settings allow ads to unlock; with Appodeal named as
 * the network, its test interstitial runs to its end and the premium title plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerGenreListAppodealUnlockTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theAppodealAdUnlocksAPremiumTitleOfTheGenreList() throws Exception {
        EasyPlexMainPlayer player = PlayerSubtitlesTest.playFreeMovie(null).get();
        Launch.settings("watch_ads_to_unlock", 1, "rewarded_ad_network", "Appodeal");

        player.binding.serversButton.performClick();
        RecyclerView list = player.binding.episodesList;
        assertTrue("the genre list never filled", Launch.waitFor(() -> player.episodesAdapter != null
                && player.episodesAdapter.getItemCount() > 1 && list.findViewHolderForAdapterPosition(0) != null));
        int position = 0;
        while (((Movie) player.episodesAdapter.getCurrentList().get(position)).getPremium() != 1) {
            position++;
        }
        Movie picked = (Movie) player.episodesAdapter.getCurrentList().get(position);
        int at = position;
        list.scrollToPosition(at);
        assertTrue("the title never showed", Launch.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null));
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no unlock sheet", sheet.findViewById(R.id.view_watch_ads_to_play));
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue("the premium title never played", Launch.waitFor(() -> picked.getId().equals(player.playbackRequest.mediaId)));
    }
}
