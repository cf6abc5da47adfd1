/*
 * Checks under Robolectric, against the local catalogue server, that picking movie 13's third
 * server leads to its 480p file being the media that plays. The first test picks the server from
 * the player's own side panel. The second starts from the home featured pager's Play button, picks
 * the app's player row and builds the player from the intent that row starts. Both rely on shared
 * helpers: PlayerSubtitlesTest.playFreeMovie opens the player, and
 * PlayerNextEpisodeTest.pickTheSecondQuality answers the quality choice that follows a server
 * pick. The server is stopped after each test.
 */
package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import app.stream.AnimeEpisodeHandler;
import server.CatalogueServer;

/**
 * A movie's hosted server, picked in the player's servers list or from home's featured pager, is
 * resolved to its qualities; the picked quality plays.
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
        // The dialog showing before any server is picked is handed to the quality helper as its
        // reference dialog.
        Dialog before = ShadowDialog.getLatestDialog();

        player.binding.serversButton.performClick();
        RecyclerView servers = player.binding.videosRecyclerView;
        // Position 2 is the third server row, and its view holder exists only once the list is
        // filled and laid out that far, so waiting for it makes the click below possible.
        assertTrue("the servers never listed", Launch.waitFor(() -> servers.findViewHolderForAdapterPosition(2) != null));
        servers.findViewHolderForAdapterPosition(2).itemView.performClick();

        // The expected link below is the 480p file, so that is the quality this second pick must
        // give.
        PlayerNextEpisodeTest.pickTheSecondQuality(before);

        // start() supplies the server's base address, and the expected link is that base plus the
        // 480p video path.
        String link = CatalogueServer.start() + "media/video/m13-480p.wav";
        assertEquals(link, player.playbackRequest.mediaUrl);
        // ExoPlayer's current item is checked as well, so the picked quality must be what is
        // loaded, not only what the request records.
        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * Home's featured pager, with the player rows offered (the settings' "vlc"): Play on the slide of
     * movie 13, its hosted third server, 480p, then the app's own player row.
     */
    @Test
    public void theFeaturedSlidesPlayerRowPlaysThePickedQuality() throws Exception {
        BaseActivity main = Launch.mainScreen();
        Launch.settings("vlc", 1);
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView pager = home.binding.mainList;
        assertTrue("the featured pager never filled", Launch.waitFor(() -> home.mergedAdapter.getItemCount() > 0));
        // Linear search for movie 13 in the merged adapter; if the id is missing, the index runs
        // past the end and get throws.
        int at = 0;
        while (home.mergedAdapter.items.get(at).getId() != 13) {
            at++;
        }
        int slide = at;
        // Scrolled first because findViewHolderForAdapterPosition returns null for a position that
        // is not laid out.
        pager.scrollToPosition(slide);
        assertTrue("the slide never showed", Launch.waitFor(() -> pager.findViewHolderForAdapterPosition(slide) != null));
        ((AnimeEpisodeHandler.DetailFragmentHolder) pager.findViewHolderForAdapterPosition(slide)).binding.actionButton.performClick();
        assertTrue("no server chooser", Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView servers = chooser.getListView();
        // Exactly three rows are waited for, so index 2, the third server, exists.
        assertTrue("the chooser lists no third server", Launch.waitFor(() -> servers.getChildCount() == 3));
        // performItemClick with the row's view, position and id fires the list's item-click
        // handling as a tap would.
        servers.performItemClick(servers.getChildAt(2), 2, servers.getItemIdAtPosition(2));

        // Here the server chooser serves as the quality helper's reference dialog.
        PlayerNextEpisodeTest.pickTheSecondQuality(chooser);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        // getNextStartedActivity returns the intent the main screen asked to start, or null if
        // there is none. Robolectric does not launch it, so the player is built from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the player row started nothing", started);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
        assertEquals(CatalogueServer.start() + "media/video/m13-480p.wav", player.playbackRequest.mediaUrl);
    }
}
