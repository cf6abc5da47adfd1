/*
 * Finds the first item of type "movie" in the home screen's featured adapter and taps its card. It
 * then checks that the started intent carries that movie's id in the "movie" extra. Finally it
 * checks that the details screen built from the intent shows the same title and requested
 * /media/detail/<id>/ from CatalogueServer.
 */
package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment2;
import app.stream.ContentAdapter;
import media.Movie;
import server.CatalogueServer;

/** A movie of the home "latest" row opens its details screen, which loads it from the server. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingALatestMovieShowsItsDetails() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        // The row fills from the server asynchronously, so the adapter is polled until it has
        // items.
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        // Non-movie items are skipped: with a non-movie item first and a movie second, position
        // ends at 1.
        while (!"movie".equals(home.featuredAdapter.items.get(position).getType())) {
            position++;
        }
        Movie tapped = home.featuredAdapter.items.get(position);
        // A copy of position is needed because the lambda below can only capture an effectively
        // final local.
        int at = position;
        // Scrolling brings the card into layout, and its view holder is then polled for, because
        // binding happens on a later layout pass.
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));

        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();

        // Robolectric records the intent instead of starting the activity, so the details screen
        // is built from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        Movie extra = started.getParcelableExtra("movie");
        assertEquals(tapped.getId(), extra.getId());

        // The details screen is built from the recorded intent, which carries the tapped movie as
        // its extra.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, started).setup().get();
        // The root layout becomes visible only once the details have loaded, so it is polled for.
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));
        assertEquals(tapped.getTitle(), details.binding.titleText.getText().toString());
        // The server's request log shows the screen fetched the movie by its id instead of only
        // showing the passed extra.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /media/detail/" + tapped.getId() + "/")));
    }
}
