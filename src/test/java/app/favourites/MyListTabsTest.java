/*
 * Robolectric tests of My List while signed out, where titles are kept on the device. The first
 * test saves a movie and a serie straight into the favourites store, then checks the movies and
 * series tabs and opens the movie card. The other two tests keep a channel through its screen's
 * favourite button, reach the Live TV tab, and either open the channel's card or delete it through
 * the card's sheet, checking both the store and the list. The catalogue server is stopped after
 * each test.
 */
package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.EasyPlexApp;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.home.HomeFragment2;
import app.model.SavedMedia;
import media.Movie;
import model.StreamingItem;
import model.WatchItem;
import repository.ApiService;
import server.CatalogueServer;

/**
 * My list without an account, opened from the home header: each tab lists the titles of its own
 * type that the details screens kept on the device (a movie, a serie), and a card opens its
 * details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListTabsTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void eachTabListsTheKeptTitlesOfItsTypeAndACardOpensItsDetails() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // Kept as the movie and series details screens keep them (MovieDetailsFavoriteTest shows the movie's button).
        ApiService repository = ((EasyPlexApp) main.getApplication()).component.repositoryProvider.get();
        // Marked as a movie so that it goes to tab 0; the SavedMedia below goes to the serie tab.
        WatchItem movie = new WatchItem("1", "1", "The Quiet Harbour", "/m1.jpg");
        movie.setType("movie");
        repository.favoritesDao.save(movie);
        repository.favoritesDao.save(new SavedMedia("101", "101", "/s101.jpg", "Harbour Lights"));

        home.binding.navHeader.notificationsButton.performClick();
        assertTrue("my list never opened", Launch.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TabsFragment") != null));
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("TabsFragment");

        // The bracketed text matches only when the tab shows exactly this one card.
        assertEquals("[The Quiet Harbour]", namesIn(tabs, 0));
        // The pager only creates a tab's fragment once it is selected, so the tab is selected
        // before it is read.
        tabs.pager.setCurrentItem(1, false);
        assertEquals("[Harbour Lights]", namesIn(tabs, 1));

        tabs.pager.setCurrentItem(0, false);
        // The movie card is looked up again after the switch back, once the list has laid it out.
        RecyclerView movies = tab(tabs, 0).binding.recycler;
        assertTrue(Launch.waitFor(() -> movies.getChildCount() == 1));
        // Drains the starts made by the launch, so the next read is the card's own start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }
        ((FavoritesListFragment.CardHolder) movies.getChildViewHolder(movies.getChildAt(0))).binding.containerLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the card opened nothing", opened);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", ((Movie) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aKeptLiveChannelsCardOpensItsScreen() throws Exception {
        BaseActivity main = Launch.mainScreen();
        com.selnodex.ui.streaming.StreamingetailsActivity channel = Launch.channelScreen(main);
        channel.binding.favoriteButton.performClick();
        FavouriteMoviesFragment live = liveTvTab(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the launch itself started
        }

        ((StreamingAdapter.StreamingViewHolder) live.binding.recyclerView.getChildViewHolder(live.binding.recyclerView.getChildAt(0))).binding.containerLayout.performClick();
        Intent[] opened = new Intent[1];
        assertTrue("the card opened nothing", Launch.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(channel.movie.getId(), ((Movie) opened[0].getParcelableExtra("movie")).getId());
    }

    @Test
    public void aKeptLiveChannelDeletedFromMyListLeavesIt() throws Exception {
        BaseActivity main = Launch.mainScreen();
        Launch.channelScreen(main).binding.favoriteButton.performClick();
        FavouriteMoviesFragment live = liveTvTab(main);

        // Signed out, so the channel was kept on the device: the sheet's delete row takes it out of there.
        ((StreamingAdapter.StreamingViewHolder) live.binding.recyclerView.getChildViewHolder(live.binding.recyclerView.getChildAt(0))).binding.leftImage.performClick();
        // The sheet is the dialog the card's left image opened last.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        LiveData<List<StreamingItem>> kept = ((EasyPlexApp) main.getApplication()).component.repositoryProvider.get().streamingDao.getAll();
        // The empty observer keeps the stored list's LiveData observed, so getValue is filled and
        // kept current while the test polls it.
        kept.observeForever(list -> { });
        // The channel must leave the device store first and then the shown list; both are polled.
        assertTrue("the channel is still kept", Launch.waitFor(() -> kept.getValue() != null && kept.getValue().isEmpty()));
        assertTrue("the channel is still listed", Launch.waitFor(() -> live.binding.recyclerView.getChildCount() == 0));
    }

    private static String namesIn(TabsFragment tabs, int position) throws InterruptedException {
        // A tab is ready only when its fragment exists, its adapter holds items and the list has
        // laid out cards.
        assertTrue("tab " + position + " never listed", Launch.waitFor(() -> tab(tabs, position) != null
                && tab(tabs, position).adapter.getItemCount() > 0 && tab(tabs, position).binding.recycler.getChildCount() > 0));
        FavoritesListFragment tab = tab(tabs, position);
        // Tab 0 is the movie tab and tab 1 the serie tab.
        assertEquals(position == 0 ? "movie" : "serie", tab.type());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tab.binding.recycler.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = tab.binding.recycler.getChildViewHolder(tab.binding.recycler.getChildAt(i));
            // Joins the card labels with ", ", so two cards "A" and "B" give "[A, B]".
            names.append(names.length() == 0 ? "" : ", ").append(((FavoritesListFragment.CardHolder) holder).binding.labelText.getText());
        }
        return "[" + names + "]";
    }

    private static FavoritesListFragment tab(TabsFragment tabs, int position) {
        Fragment f = tabs.getChildFragmentManager().findFragmentByTag("f" + position);
        // Null for a missing fragment or one of another class, which the callers' waits treat as
        // not ready yet.
        return f instanceof FavoritesListFragment ? (FavoritesListFragment) f : null;
    }

    /** Home's header opens My List; its Live TV tab lists the one kept channel. */
    private static FavouriteMoviesFragment liveTvTab(BaseActivity main) throws Exception {
        // Goes back to the home tab first, because its header holds the My List button.
        Launch.tab(main, 0, HomeFragment2.class).binding.navHeader.notificationsButton.performClick();
        assertTrue("my list never opened", Launch.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TabsFragment") != null));
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("TabsFragment");
        // Live TV is the fourth page, so its fragment carries the tag "f3".
        tabs.pager.setCurrentItem(3, false);
        FavouriteMoviesFragment[] live = new FavouriteMoviesFragment[1];
        // Ready once the fragment exists and shows exactly the one kept channel.
        assertTrue("the live TV tab never listed", Launch.waitFor(() -> (live[0] = (FavouriteMoviesFragment) tabs.getChildFragmentManager().findFragmentByTag("f3")) != null
                && live[0].binding.recyclerView.getChildCount() == 1));
        return live[0];
    }
}
