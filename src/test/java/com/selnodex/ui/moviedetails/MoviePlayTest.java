/*
 * Checks that Play on a free movie's details runs through the server chooser into the built-in
 * player on the catalogue's link. Launch opens the main screen and then the first movie's details
 * that the predicate accepts. Play shows an AlertDialog, and its first row is clicked. The intent
 * that click starts is built into an EasyPlexMainPlayer with Robolectric, so the same link can be
 * checked twice: once in the player's playback request and once in ExoPlayer's current media item.
 */
package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import media.Movie;
import server.CatalogueServer;

/**
 * Play on a free movie's details (not premium, no ad to unlock: the premium and ad checks stay in
 * force and are not passed here): the first server of the chooser starts the built-in player on
 * the catalogue's link, and the player hands that link to ExoPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void playingAFreeMovieStartsThePlayerOnItsFirstServer() throws Exception {
        BaseActivity main = Launch.mainScreen();
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
        // Kept so its id can be compared with the player's intent and used to build the expected
        // link.
        Movie tapped = details.movie;

        details.binding.playButton.performClick();

        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no server chooser", chooser);
        ListView servers = chooser.getListView();
        // The wait asks for exactly two rows, so a change in the movie's server count fails here;
        // the first row is then clicked with its own position and item id, as a tap would pass
        // them.
        assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() == 2));
        servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));

        // For a movie with id 7 this gives media/video/m7-1.wav under the base URL that
        // CatalogueServer.start() returns.
        String link = CatalogueServer.start() + "media/video/m" + tapped.getId() + "-1.wav";
        // Robolectric only records started activities and returns null when none was started,
        // hence the null check before the class name.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("Play opened nothing", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(tapped.getId(), ((Movie) started.getParcelableExtra("movie")).getId());

        // A recorded intent does not run on its own, so the player is built and set up from it to
        // reach its fields.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
        assertEquals(link, player.playbackRequest.mediaUrl);
        MediaItem item = player.exoPlayer.getCurrentMediaItem();
        assertNotNull("the player holds no media", item);
        assertEquals(link, item.localConfiguration.uri.toString());
    }
}
