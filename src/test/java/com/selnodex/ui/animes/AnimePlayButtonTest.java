package com.selnodex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.MovieAdapter;
import app.home.HomeFragment2;
import media.Movie;
import server.CatalogueServer;

/**
 * The play button of an anime's details screen (ItemClickListener2 kind 0) opens the anime's own
 * video in the video player, under its name. The status-check guard stays in force (nothing here
 * seeds its flag) and marks the screen finishing once the details are bound; the button is bound
 * before that.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimePlayButtonTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void playButtonOpensTheAnimesVideo() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.episodesList;
        assertTrue("the anime row never filled", Launch.waitFor(() -> home.recentAdapter.getItemCount() > 0));
        Movie tapped = home.recentAdapter.items.get(0);
        assertTrue("the anime card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        ((MovieAdapter.MovieViewHolder) row.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the play button was never bound", Launch.waitFor(() -> details.binding.itemButton.hasOnClickListeners()));
        shadowOf(details).clearNextStartedActivities();

        details.binding.itemButton.performClick();

        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("the play button opened nothing", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(CatalogueServer.start() + "media/video/a" + tapped.getId() + ".wav", started.getDataString());
        assertEquals(tapped.getName(), started.getStringExtra("title"));
    }
}
