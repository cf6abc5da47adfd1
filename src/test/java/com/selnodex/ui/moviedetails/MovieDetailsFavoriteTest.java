package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment2;
import app.stream.MediaListAdapter;
import media.Movie;
import server.CatalogueServer;

/**
 * My list without an account: the favourite button on a movie's details stores the movie in the
 * local database and turns its icon. (The library tab lists only the saved streams of the local
 * list, so the stored row is read back through the app's DAO.)
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsFavoriteTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void favouriteButtonStoresTheMovie() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // The user taps the first movie of the home row "this week", which opens its details.
        assertTrue("the row never filled", Launch.waitFor(() -> home.favoriteAdapter.getItemCount() > 0));
        int position = 0;
        while (!"movie".equals(home.favoriteAdapter.items.get(position).getType())) {
            position++;
        }
        Movie movie = home.favoriteAdapter.items.get(position);
        home.binding.seriesList.scrollToPosition(position);
        int at = position;
        assertTrue(Launch.waitFor(() -> home.binding.seriesList.findViewHolderForAdapterPosition(at) != null));
        ((MediaListAdapter.MediaViewHolder) home.binding.seriesList.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        int id = Integer.parseInt(movie.getId());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, opened).setup().get();
        assertTrue("the details never loaded", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));
        assertTrue(!details.favoriteRepository.favoriteDao.hasFavorite(id));
        assertTrue("the icon did not show the movie out of the list", Launch.waitFor(() -> iconOf(details) == R.drawable.add_from_queue));

        details.binding.favoriteButton.performClick();

        assertTrue("the movie was not stored", Launch.waitFor(() -> details.favoriteRepository.favoriteDao.hasFavorite(id)));
        assertEquals(R.drawable.ic_in_favorite, iconOf(details));
    }

    private static int iconOf(MovieDetailsActivity details) {
        return shadowOf(details.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }
}
