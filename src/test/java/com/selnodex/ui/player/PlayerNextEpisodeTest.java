package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import episodes.Episode;
import server.CatalogueServer;

/**
 * The first episode of a free series played from its details: when it ends, the "Up next"
 * countdown shows the second episode, and when the countdown runs out the player plays it; the
 * side panel lists the serie's seasons and a season's episodes, and a tapped one plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextEpisodeTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    /** Home -> the first series of the recents row -> details -> its first episode -> its first server. */
    static EasyPlexMainPlayer playFirstEpisode() throws Exception {
        SerieDetailsActivity details = Launch.serieScreen(Launch.mainScreen());
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.getAdapter() != null
                && episodes.findViewHolderForAdapterPosition(0) != null));
        SeasonEpisodesAdapter.EpisodeViewHolder first = (SeasonEpisodesAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(0);
        first.binding.episodeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ListView servers = ((AlertDialog) dialog).getListView();
            assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() > 0));
            servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));
        }
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("the episode opened nothing", started);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
    }

    @Test
    public void theCountdownAnnouncesTheNextEpisodeAndPlaysIt() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();
        Episode second = player.media.getSeasons().get(0).getEpisodes().get(1);
        Episode first = player.media.getSeasons().get(0).getEpisodes().get(0);
        assertEquals(String.valueOf(first.getId()), player.playbackRequest.episodeId);
        // the episode plays with the first subtitle the catalogue lists for it
        assertEquals(first.getSubstitles().get(0).getDownloadUrl(), PlayerSubtitlesTest.subtitleOf(player));

        assertTrue("no countdown at the end", Launch.waitFor(() -> player.binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE));
        assertEquals(second.getName(), player.binding.nextTitle.getText().toString());
        assertEquals(second.getOverview(), player.binding.nextOverview.getText().toString());

        assertTrue("the next episode never played", Launch.waitFor(() ->
                String.valueOf(second.getId()).equals(player.playbackRequest.episodeId)));
        assertEquals(second.getVideos().get(0).getLink(), player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theEpisodeListOfTheSidePanelShowsAndPlaysATappedEpisode() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();
        Episode third = player.media.getSeasons().get(0).getEpisodes().get(2);

        player.binding.episodesButton.performClick();
        RecyclerView seasons = player.binding.seasonsRecyclerView;
        assertTrue("the seasons never listed", Launch.waitFor(() -> seasons.findViewHolderForAdapterPosition(0) != null));
        seasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView episodes = player.binding.videosRecyclerView;
        assertEquals(View.VISIBLE, episodes.getVisibility());
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.findViewHolderForAdapterPosition(2) != null));
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals(String.valueOf(third.getId()), player.playbackRequest.episodeId);
        assertEquals(third.getVideos().get(0).getLink(), player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
