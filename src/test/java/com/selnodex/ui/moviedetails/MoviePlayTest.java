package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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

import app.home.HomeFragment2;
import app.stream.ContentAdapter;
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
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        Movie m;
        while (!"movie".equals((m = home.featuredAdapter.items.get(position)).getType()) || m.getPremium() != 0 || m.getAdsUnlock() != 0) {
            position++;
        }
        Movie tapped = m;
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, toDetails).setup().get();
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));

        details.binding.playButton.performClick();

        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no server chooser", chooser);
        ListView servers = chooser.getListView();
        assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() == 2));
        servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));

        String link = CatalogueServer.start() + "media/video/m" + tapped.getId() + "-1.wav";
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("Play opened nothing", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(tapped.getId(), ((Movie) started.getParcelableExtra("movie")).getId());

        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
        assertEquals(link, player.playbackRequest.mediaUrl);
        MediaItem item = player.exoPlayer.getCurrentMediaItem();
        assertNotNull("the player holds no media", item);
        assertEquals(link, item.localConfiguration.uri.toString());
    }
}
