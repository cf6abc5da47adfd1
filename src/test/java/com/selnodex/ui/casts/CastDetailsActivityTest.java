/*
 * Opens a person's screen from a cast tile on an anime's details screen. The first test walks the
 * path by hand. It checks that the tap targets the person screen and that the parcelled "cast"
 * name matches the tile. Then the screen must show the name, biography and filmography, and the
 * server must log requests for that person's filmography and external ids. The second test
 * overwrites one key in the kept settings, reaches the details through Launch.animeScreen, and
 * checks that the person screen leaves its spinner. Its homepage button must then answer with a
 * toast.
 */
package com.selnodex.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.animes.AnimeDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment2;
import app.model2.PersonInfo;
import app.dialogs.MovieAdapter;
import cast.CastAdapter;
import server.CatalogueServer;

/**
 * A cast member tapped on an anime's details screen opens the person's screen with their
 * filmography, also when the person's links fail to load.
 */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @After
    public void stopServer() {
        // Runs after each test, pass or fail, to stop the server the launch started.
        CatalogueServer.stop();
    }

    @Test
    public void tappingACastMemberShowsThePerson() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.episodesList;
        // Both conditions are needed: the adapter can hold items before layout has produced a view
        // holder for position 0.
        assertTrue("the anime card never showed", Launch.waitFor(() -> home.recentAdapter.getItemCount() > 0
                && row.findViewHolderForAdapterPosition(0) != null));
        ((MovieAdapter.MovieViewHolder) row.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView castList = details.binding.castRecyclerView;
        assertTrue("the cast row never showed", Launch.waitFor(() -> castList.findViewHolderForAdapterPosition(0) != null));
        CastAdapter.ViewHolder tile = (CastAdapter.ViewHolder) castList.findViewHolderForAdapterPosition(0);
        // The label is read before the tap so it can be compared with the name parcelled into the
        // intent.
        String tappedName = tile.binding.itemName.getText().toString();
        tile.binding.castLayout.performClick();

        // getNextStartedActivity consumes the recorded intent, so it is kept here and reused to
        // build the screen.
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        assertEquals(CastDetailsActivity.class.getName(), started.getComponent().getClassName());
        PersonInfo person = started.getParcelableExtra("cast");
        assertEquals(tappedName, person.getName());

        CastDetailsActivity screen = Robolectric.buildActivity(CastDetailsActivity.class, started).setup().get();
        // A visible layout alone is not enough; a non-empty adapter shows the filmography has
        // arrived too.
        assertTrue("the person never showed", Launch.waitFor(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE
                && screen.adapter.getItemCount() > 0));
        assertEquals(person.getName(), screen.binding.nameText.getText().toString());
        assertEquals(person.getBiography(), screen.binding.biographyText.getText().toString());
        // The failure message is the whole request log. The trailing slash in the prefix keeps
        // person 12 from matching a request for person 123.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /filmographie/detail/" + person.getId() + "/")));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /person/" + person.getId() + "/external_ids")));
    }

    @Test
    public void aPersonWhoseLinksFailToLoadStillShows() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Launch.settings merges this one key into the stored settings JSON and leaves the other
        // keys as they were; it is set before the details screen opens.
        Launch.settings("tmdb_api_key", "");
        AnimeDetailsActivity details = Launch.animeScreen(main);
        RecyclerView castList = details.binding.castRecyclerView;
        assertTrue("the cast row never showed", Launch.waitFor(() -> castList.findViewHolderForAdapterPosition(0) != null));
        ((CastAdapter.ViewHolder) castList.findViewHolderForAdapterPosition(0)).binding.castLayout.performClick();

        CastDetailsActivity screen = Robolectric.buildActivity(CastDetailsActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();

        // The spinner must also be gone; content shown with the spinner still up would mean
        // loading never finished.
        assertTrue("the person stayed behind the spinner", Launch.waitFor(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE
                && screen.binding.progressBar.getVisibility() == View.GONE));
        screen.binding.homepageButton.performClick();
        // Checks the exact text of the latest toast, which the homepage button shows when no link
        // was loaded.
        assertEquals("No Twitter Found", ShadowToast.getTextOfLatestToast());
    }
}
