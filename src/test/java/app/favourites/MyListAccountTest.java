/*
 * Robolectric tests of My List for a signed-in account. Each test first registers and signs in
 * through the login screen. The first test adds one movie and one channel to the account through
 * the API and then checks each tab's single card and the screen it opens. The second test adds a
 * movie from its details screen after My List has already been shown once.
 */
package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment2;
import media.Movie;
import server.CatalogueServer;

/**
 * My list of a signed-in user (the settings keep the list on the account): the movies tab lists
 * the account's movie and opens the movie's screen; the streaming tab lists the account's channel
 * and opens the live-TV screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListAccountTest {

    @After
    public void stopServer() {
        // Each test starts its own catalogue server, so it is stopped after every test.
        CatalogueServer.stop();
    }

    @Test
    public void eachTabListsTheAccountsTitlesOfItsTypeAndOpensTheirScreen() throws Exception {
        LoginActivity login = signedIn();
        // blockingFirst waits for each answer, so both titles are on the account before the main
        // screen loads My List.
        login.authRepository.api.addMovieFavorite("2").blockingFirst();
        login.authRepository.api.addStreamingFavorite("301").blockingFirst();

        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        home.binding.navHeader.notificationsButton.performClick();
        assertTrue("my list never opened", Launch.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TabsFragment") != null));
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("TabsFragment");
        // Drains the activity starts made by the launch, so that the next read returns only the
        // one the card click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }

        RecyclerView movies = listOf(tabs, 0);
        // The account's only movie, id 2, shows under the title the test server gives it.
        assertEquals("Paper Lanterns", ((FavoritesListFragment.CardHolder) movies.getChildViewHolder(movies.getChildAt(0))).binding.labelText.getText().toString());
        ((FavoritesListFragment.CardHolder) movies.getChildViewHolder(movies.getChildAt(0))).binding.containerLayout.performClick();
        // Read at once, without polling: the movie card has started its screen by the time
        // performClick returns.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the movie card opened nothing", opened);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", ((Movie) opened.getParcelableExtra("movie")).getId());

        // Jumps straight to the fourth tab, without animation, so that its fragment gets created.
        tabs.pager.setCurrentItem(3, false);
        RecyclerView streams = listOf(tabs, 3);
        MovieAdapter.MovieViewHolder card = (MovieAdapter.MovieViewHolder) streams.getChildViewHolder(streams.getChildAt(0));
        assertEquals("Loopback News 24", card.binding.labelText.getText().toString());
        card.binding.containerLayout.performClick();
        // The one-slot array lets the lambda keep the intent it found.
        Intent[] live = new Intent[1];
        // The channel card's start is polled, because it is not there as soon as the click
        // returns.
        assertTrue("the channel card opened nothing", Launch.waitFor(() -> (live[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(StreamingetailsActivity.class.getName(), live[0].getComponent().getClassName());
        assertEquals("301", ((Movie) live[0].getParcelableExtra("movie")).getId());
    }

    @Test
    public void theMoviesTabListsAMovieAddedSinceItWasLastShown() throws Exception {
        signedIn();
        BaseActivity main = Launch.mainScreen();
        // Shows My List once and then goes back home, so the list was already built before the
        // movie is added.
        Launch.tab(main, 2, TabsFragment.class);
        Launch.tab(main, 0, HomeFragment2.class);
        // A predicate that accepts every movie opens whichever movie comes first.
        MovieDetailsActivity details = Launch.movieScreen(main, m -> true);

        details.binding.favoriteButton.performClick();
        // Waits until the server has recorded the add request for this movie's id, so the list
        // fetched afterwards must include it.
        assertTrue("the movie never reached the account", Launch.waitFor(() -> CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /movie/addtofav/" + details.movie.getId()))));
        TabsFragment tabs = Launch.tab(main, 2, TabsFragment.class);

        RecyclerView movies = listOf(tabs, 0);
        assertEquals(details.movie.getTitle(), ((FavoritesListFragment.CardHolder) movies.getChildViewHolder(movies.getChildAt(0))).binding.labelText.getText().toString());
    }

    /**
     * Polls until the pager's fragment for this position has a view whose list shows exactly one
     * card, one title per type in these tests. FragmentStateAdapter tags its fragments "f" plus
     * the item id, and here the id is the position.
     */
    private static RecyclerView listOf(TabsFragment tabs, int position) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("tab " + position + " never listed", Launch.waitFor(() -> {
            Fragment f = tabs.getChildFragmentManager().findFragmentByTag("f" + position);
            android.view.View view = f == null ? null : f.getView();
            list[0] = view == null ? null : findList(view);
            return list[0] != null && list[0].getChildCount() == 1;
        }));
        return list[0];
    }

    /**
     * Depth-first search that checks the view itself, then each child in order; null when the tree
     * holds no RecyclerView.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the launcher, Ann registers and signs in; returns the sign-in screen. */
    private static LoginActivity signedIn() throws Exception {
        Launch.mainScreen();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        Launch.signIn(login, "ann@example.com", "secret1");
        // Login is done once the access token is stored.
        assertTrue("never signed in", Launch.waitFor(() -> login.authManager.getAuth().getAccessToken() != null));
        return login;
    }
}
