/*
 * Three tests on the details of a free movie: the share button's send text, a tap in the related
 * row opening the next movie's details, and, with the "vlc" setting at 1, each outside-player row
 * starting its app with HTTP headers. Each test opens a fresh main screen and picks its movie
 * through freeMovie. Started intents are read from Robolectric's shadow and, where the test goes
 * on, built into real activities.
 */
package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.lanmezo.listeners.RelatedsAdapter;
import media.Movie;
import server.CatalogueServer;

/**
 * The movie screen's share button, its related row, and the sheet of outside players (setting
 * "vlc" = 1) on a free movie (not premium, no ad to unlock: those checks are not passed here).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieShareRelatedPlayersTest {

    /**
     * Runs after every test here, including a failed one, so each test reaches its own catalogue
     * server.
     */
    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    /** Opens the details of the first free movie of the home "latest" row. */
    private static MovieDetailsActivity freeMovie(BaseActivity main) throws Exception {
        return Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
    }

    @Test
    public void sharingAMovieSendsItsTitleAndTheAppLink() throws Exception {
        MovieDetailsActivity details = freeMovie(Launch.mainScreen());

        details.binding.shareButton.performClick();

        // The share button starts a chooser, and the send intent it offers is wrapped in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertNotNull("share opened nothing", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text must be the shown title, a newline, then the server's base URL; a title "Up"
        // gives "Up" + "\n" + base URL.
        assertEquals(details.binding.titleText.getText().toString() + "\n" + CatalogueServer.start(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRelatedMovieOpensItsMovieScreen() throws Exception {
        MovieDetailsActivity details = freeMovie(Launch.mainScreen());
        RecyclerView related = details.binding.relatedList;
        // A view holder at position 0 exists only once the row holds at least one item and has
        // been laid out.
        assertTrue("the related row never filled", Launch.waitFor(() -> related.findViewHolderForAdapterPosition(0) != null));
        // Read from the adapter's items at the same position that is clicked below, so it is the
        // movie the tap opens.
        Movie first = details.relatedsAdapter.items.get(0);

        ((RelatedsAdapter.RelatedsViewHolder) related.findViewHolderForAdapterPosition(0)).binding.watchNow.performClick();

        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("the related movie opened nothing", started);
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(first.getId(), ((Movie) started.getParcelableExtra("movie")).getId());
        // The started intent is built into a second details screen to check that it really loads
        // the related movie.
        MovieDetailsActivity next = Robolectric.buildActivity(MovieDetailsActivity.class, started).setup().get();
        assertTrue("the related movie's details never showed", Launch.waitFor(() -> next.binding.rootLayout.getVisibility() == View.VISIBLE));
        assertEquals(first.getTitle(), next.binding.titleText.getText().toString());
    }

    @Test
    public void eachOutsidePlayerRowStartsItsPlayerWithTheHeaders() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Set after the main screen exists and before the details open; with "vlc" at 1, the
        // chooser's first server opens the player sheet instead of the built-in player.
        Launch.settings("vlc", 1);
        MovieDetailsActivity details = freeMovie(main);
        // Each pair holds the sheet's view id name and the package that the started intent must
        // target.
        String[][] rows = {{"mxPlayer", "com.mxtech.videoplayer.ad"}, {"vlc", "org.videolan.vlc"},
                {"webCast", "com.instantbits.cast.webvideo"}};
        for (String[] row : rows) {
            // Cleared so that getLatestDialog returns this pass's chooser and sheet, not those of
            // the pass before.
            ShadowDialog.reset();
            details.binding.playButton.performClick();
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView servers = chooser.getListView();
            assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() > 0));
            servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The sheet is recognised by its mxPlayer view, which every pass expects.
            assertNotNull("no player sheet", sheet.findViewById(R.id.mxPlayer));

            // getIdentifier turns the row's name into its view id at run time, so the three rows
            // share one loop.
            sheet.findViewById(details.getResources().getIdentifier(row[0], "id", details.getPackageName())).performClick();

            // Each pass takes exactly one started intent, so the next pass reads only its own.
            Intent started = shadowOf(details).getNextStartedActivity();
            assertNotNull(row[0] + " started nothing", started);
            // The row name is the assertion message, so a failure tells which player broke.
            assertEquals(row[0], row[1], started.getPackage());
            assertEquals(row[0], Intent.ACTION_VIEW, started.getAction());
            // The headers come under the key "android.media.intent.extra.HTTP_HEADERS", and the
            // User-Agent must match the one the catalogue server expects.
            Bundle headers = started.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
            assertEquals(row[0], "CatalogueStandIn/1.0", headers.getString("User-Agent"));
        }
    }
}
