/*
 * Tests episode playback in the player for a series opened from the home screen. playEpisode taps
 * the episode at a given position, picks the first server when a chooser appears, and builds the
 * player from the started intent. The tests then follow what comes next: the end-of-episode
 * countdown leading to the second episode, "Play now" on a hosted third episode leading to the
 * quality picker, and the side panel's season and episode lists. pickTheSecondQuality is shared by
 * the last two. Each takes the latest dialog from before its click, so it can wait for the picker
 * that the click itself opened.
 */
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
 * An episode of a free series played from its details: when it ends, the "Up next" countdown shows
 * the next episode, and when the countdown runs out (or on "Play now") the player plays it; the
 * side panel lists the serie's seasons and a season's episodes, and a tapped one plays. A hosted
 * episode (the third) plays by the quality picked among its resolved ones.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextEpisodeTest {

    /**
     * Stops the catalogue server after each test, including a failed one.
     */
    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    /** Home -> the first series of the recents row -> details -> its episode at position -> its first server. */
    static EasyPlexMainPlayer playEpisode(int position) throws Exception {
        // Both the serie screen and the main screen it comes from are created fresh on each call.
        SerieDetailsActivity details = Launch.serieScreen(Launch.mainScreen());
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        // A holder at the position means the episodes adapter is set and that row has been laid
        // out; a position past the season's last episode would only time out here.
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.getAdapter() != null
                && episodes.findViewHolderForAdapterPosition(position) != null));
        SeasonEpisodesAdapter.EpisodeViewHolder first = (SeasonEpisodesAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(position);
        first.binding.episodeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A chooser appears only for some episodes; when the latest dialog is not an AlertDialog,
        // the tap is expected to have started the player directly.
        if (dialog instanceof AlertDialog) {
            ListView servers = ((AlertDialog) dialog).getListView();
            assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() > 0));
            servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));
        }
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("the episode opened nothing", started);
        // Robolectric only records the intent, so the player activity is built and set up from it
        // here.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
    }

    @Test
    public void theCountdownAnnouncesTheNextEpisodeAndPlaysIt() throws Exception {
        EasyPlexMainPlayer player = playEpisode(0);
        // Both episodes are read from the media the player received, season 0, at indices 1 and 0.
        Episode second = player.media.getSeasons().get(0).getEpisodes().get(1);
        Episode first = player.media.getSeasons().get(0).getEpisodes().get(0);
        // The playback request holds the episode id as a string, hence String.valueOf.
        assertEquals(String.valueOf(first.getId()), player.playbackRequest.episodeId);
        // the episode plays with the first subtitle the catalogue lists for it
        assertEquals(first.getSubstitles().get(0).getDownloadUrl(), PlayerSubtitlesTest.subtitleOf(player));

        // The overlay appears only after the first episode's playback has ended.
        assertTrue("no countdown at the end", Launch.waitFor(() -> player.binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE));
        assertEquals(second.getName(), player.binding.nextTitle.getText().toString());
        assertEquals(second.getOverview(), player.binding.nextOverview.getText().toString());

        // Nothing is clicked: the countdown itself must run out and switch the request to the
        // second episode's id.
        assertTrue("the next episode never played", Launch.waitFor(() ->
                String.valueOf(second.getId()).equals(player.playbackRequest.episodeId)));
        // The second episode plays its first video link unchanged, with no quality picker.
        assertEquals(second.getVideos().get(0).getLink(), player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aHostedNextEpisodeOffersItsQualitiesOnPlayNowAndThePickedOnePlays() throws Exception {
        // Starting at position 1 makes the next episode the third one, which is the hosted one.
        EasyPlexMainPlayer player = playEpisode(1);
        Episode third = player.media.getSeasons().get(0).getEpisodes().get(2);
        assertTrue("no countdown at the end", Launch.waitFor(() -> player.binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE));
        // Taken before "Play now" so the picker can be told apart from dialogs shown earlier, such
        // as the server chooser.
        Dialog before = ShadowDialog.getLatestDialog();
        player.binding.actionButton.performClick();

        pickTheSecondQuality(before);
        assertEquals(String.valueOf(third.getId()), player.playbackRequest.episodeId);
        // Only the 480p file the hosted link resolves to is accepted, not the other quality.
        assertEquals(CatalogueServer.start() + "media/video/s103s1e3-480p.wav",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Picks 480p, the second of the qualities a hosted link resolves to, in the picker shown since before. */
    static void pickTheSecondQuality(Dialog before) throws Exception {
        // Waits until the latest dialog is a new one and also an AlertDialog.
        assertTrue("no quality picker", Launch.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker must list exactly two qualities, with "480p" as the second of them.
        assertTrue("the picker lists no quality", Launch.waitFor(() -> qualities.getChildCount() == 2));
        assertEquals("480p", qualities.getAdapter().getItem(1).toString());
        // Clicked with position 1 and that row's item id, as a tap would pass them.
        qualities.performItemClick(qualities.getChildAt(1), 1, qualities.getItemIdAtPosition(1));
    }

    @Test
    public void theEpisodeListOfTheSidePanelShowsAndPlaysATappedEpisode() throws Exception {
        EasyPlexMainPlayer player = playEpisode(0);
        Episode third = player.media.getSeasons().get(0).getEpisodes().get(2);

        // Opens the side panel; its seasons list is then waited on, because it fills later.
        player.binding.episodesButton.performClick();
        RecyclerView seasons = player.binding.seasonsRecyclerView;
        assertTrue("the seasons never listed", Launch.waitFor(() -> seasons.findViewHolderForAdapterPosition(0) != null));
        seasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView episodes = player.binding.videosRecyclerView;
        // Checked without waiting, so tapping a season must show the episodes list at once.
        assertEquals(View.VISIBLE, episodes.getVisibility());
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.findViewHolderForAdapterPosition(2) != null));
        Dialog before = ShadowDialog.getLatestDialog();
        // Position 2 is the third episode, the hosted one, so the same quality picker follows as
        // with "Play now".
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();

        pickTheSecondQuality(before);
        assertEquals(String.valueOf(third.getId()), player.playbackRequest.episodeId);
        assertEquals(CatalogueServer.start() + "media/video/s103s1e3-480p.wav",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
