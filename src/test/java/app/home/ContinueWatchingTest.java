package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import h9.AnimeItem;
import media.Movie;
import server.CatalogueServer;

/**
 * Continue watching: playing a free movie (not premium, no ad to unlock: those checks stay in force
 * and are not passed here) stores it in the watch history, and the home screen shown next lists it
 * in its continue-watching row.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aPlayedMovieShowsInContinueWatching() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        assertEquals("nothing played yet", 0, home.continueWatchingAdapter.getItemCount());
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
        Movie tapped = details.movie;
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, Launch.firstServer(details)).setup().get();

        // The record, read back through the app's own DAO.
        LiveData<List<AnimeItem>> stored = player.requestHandler.historyDao.getAllHistory();
        stored.observeForever(list -> { });
        assertTrue("the history row was never stored", Launch.waitFor(() -> stored.getValue() != null && !stored.getValue().isEmpty()));
        AnimeItem record = stored.getValue().get(0);
        assertEquals(tapped.getId(), record.getId());
        assertEquals("0", record.type); // the details screen plays a movie with type "0"
        assertEquals(tapped.getTitle(), record.getTitle());

        BaseActivity again = Launch.mainScreen();
        HomeFragment2 next = (HomeFragment2) again.getSupportFragmentManager().getFragments().get(0);
        assertTrue("continue watching never listed the movie", Launch.waitFor(() -> next.continueWatchingAdapter.getItemCount() == 1));
        assertEquals(tapped.getId(), next.continueWatchingAdapter.items.get(0).getId());
        assertEquals(View.VISIBLE, next.binding.continueWatchingSection.getVisibility());
        assertEquals(next.continueWatchingAdapter, next.binding.continueWatchingList.getAdapter());
    }
}
