/*
 * Opens the "see all" latest-episodes grid from the notification icon, checks the first card's
 * title, taps it, and follows the link from the episode model through the started intent into the
 * player. Activities started during launch are drained first, so the one read after the tap is the
 * tap's own. The player is then built from that intent, and its request and its ExoPlayer media
 * item must both carry the link.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stream.EpisodesAdapter;

import com.google.android.exoplayer2.MediaItem;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;

/** "See all" latest episodes: the grid lists the latest episodes, and a free one plays on a tap. */
@RunWith(RobolectricTestRunner.class)
public class HomeLatestEpisodesSeeAllTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void latestEpisodesListAndATapPlaysTheEpisode() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home content never showed", Launch.waitFor(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));

        home.binding.notificationIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        // The grid must use home's own ratingAdapter instance, hold 3 items and have position 0
        // laid out; findViewHolderForAdapterPosition returns null until then, and the cast below
        // needs a bound holder.
        assertTrue("the latest episodes never listed", Launch.waitFor(() -> grid.getAdapter() == home.ratingAdapter
                && home.ratingAdapter.getItemCount() == 3 && grid.findViewHolderForAdapterPosition(0) != null));
        Episode2 first = (Episode2) home.ratingAdapter.getCurrentList().get(0);
        EpisodesAdapter.EpisodeViewHolder card = (EpisodesAdapter.EpisodeViewHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals("Harbour Lights : S02E3 : Episode 3", card.binding.episodeTitle.getText().toString());

        // Without this drain, getNextStartedActivity after the tap could return an intent queued
        // while the main screen launched.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }
        card.binding.itemLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap played nothing", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());

        // The link follows the same pattern as the series stream, s{id}s{season}e{episode}-1.wav,
        // on the address start() returns; for id 101, season 2, episode 3 that gives
        // media/video/s101s2e3-1.wav, matching the card's S02E3 title.
        String link = CatalogueServer.start() + "media/video/s101s2e3-1.wav";
        assertEquals(link, first.getLink());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started).setup().get();
        // The same link is checked at three stages, the episode model, the player's request and
        // the media item actually loaded, so a change at any stage fails here.
        assertEquals(link, player.playbackRequest.mediaUrl);
        MediaItem item = player.exoPlayer.getCurrentMediaItem();
        assertNotNull("the player holds no media", item);
        assertEquals(link, item.localConfiguration.uri.toString());
    }
}
