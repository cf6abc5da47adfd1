package com.selnodex.ui.streaming;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClients;
import app.api.ApiService;
import app.home.HomeFragment2;
import app.managers.DownloadManager;
import app.streaming.listeners.HeaderAdapter;
import hc.PreferenceKeys;
import media.Movie;
import server.CatalogueServer;

/**
 * A signed-in user adds a live channel to the account's list from its screen, then takes it off:
 * the server gets both requests and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingWatchlistTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheChannelOnTheAccount() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Signed in: an account registered through the app's route, its session stored as the
        // login screen stores it.
        DownloadManager session = new DownloadManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        session.saveLogin(((ApiService) ApiClients.getService()).register("Ann", "ann@example.com", "secret1").blockingFirst());
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.peopleList;
        assertTrue("the live TV row never filled", Launch.waitFor(() -> home.headerAdapter.getItemCount() > 0));
        Movie channel = home.headerAdapter.items.get(0);
        row.scrollToPosition(0);
        assertTrue(Launch.waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        ((HeaderAdapter.ViewHolder) row.findViewHolderForAdapterPosition(0)).binding.containerLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The screen's status check stays in force: the test begins behind it by seeding a stored
        // flag other than its default.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(PreferenceKeys.key(), PreferenceKeys.defaultValue() + "-seeded").commit();
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, started).setup().get();
        assertTrue("the channel never showed", Launch.waitFor(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE));

        screen.binding.favoriteButton.performClick();
        assertTrue("no add toast", Launch.waitFor(() -> ("Added " + channel.getTitle() + " To Watchlist").equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /streaming/addtofav/" + channel.getId())));

        screen.binding.favoriteButton.performClick();
        assertTrue("no remove toast", Launch.waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("DELETE /streaming/removefromfav/" + channel.getId())));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
