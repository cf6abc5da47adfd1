package com.selnodex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        AnimeDetailsActivity details = Launch.animeScreen(main);
        Movie tapped = details.getIntent().getParcelableExtra("movie");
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
