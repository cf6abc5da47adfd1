/*
 * Drives the search tab of the main screen against the local catalogue server. One set of tests
 * types, clears and retypes queries to check the start state, a repeated query and recovery after
 * a failed request. Another set taps a result's play button: a free movie opens the server chooser
 * and then the player, and a premium one shows the premium dialog and starts nothing. searchTab
 * opens the tab and waits for suggestions first. playResult types a title, waits for one result,
 * clears earlier launches and dialogs, and then taps play.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import media.Movie;
import server.CatalogueServer;

/**
 * The search tab: an emptied query goes back to the start state, and the play button of a result
 * follows the premium rules (nobody is signed in: a free movie plays, a premium one stops at the
 * premium dialog, which says why; the premium check is not passed here). The same query typed again
 * after clearing, and a query after a failed one, bring their results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchEmptyAndPlayTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    private static SearchFragment searchTab(BaseActivity main) throws Exception {
        // Tab index 1 is the search tab.
        SearchFragment search = Launch.tab(main, 1, SearchFragment.class);
        // Let the suggestions arrive first, as they do for a user.
        Launch.waitFor(() -> search.searchViewModel.suggestions.getValue() != null);
        return search;
    }

    /** Types the title and taps the play button of its one result. */
    private static void playResult(BaseActivity main, String title) throws Exception {
        // Every call opens the tab from the given main screen before typing.
        SearchFragment search = searchTab(main);
        search.binding.searchInput.setText(title);
        // Requires exactly one row with the exact title, so the play tap below cannot hit another
        // result.
        assertTrue("no results showed", Launch.waitFor(() -> search.binding.resultsList.getChildCount() == 1
                && title.equals(search.adapter.items.get(0).getTitle())));
        // Clears earlier launches and dialogs, so what the caller inspects comes only from this
        // tap.
        shadowOf(main).clearNextStartedActivities();
        ShadowDialog.reset();

        ((CommentOwner.MovieStreamPresenter) search.binding.resultsList.getChildViewHolder(search.binding.resultsList.getChildAt(0))).play.performClick();
    }

    @Test
    public void emptyingTheQueryShowsTheStartState() throws Exception {
        SearchFragment search = searchTab(Launch.mainScreen());
        // A query with results comes first, so the start state has a real results view to return
        // from.
        search.binding.searchInput.setText("Lantern Street");
        assertTrue("no results showed", Launch.waitFor(() -> search.binding.resultsList.getChildCount() > 0));
        // A query with no match brings up the "no results" layout, which clearing must then hide.
        search.binding.searchInput.setText("Zzqx");
        assertTrue("no \"no results\" showed", Launch.waitFor(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE));

        search.binding.searchInput.setText("");

        // Checked without waiting, so an empty query must restore the start state as soon as the
        // text changes.
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
        assertEquals("\"no results\" stayed", View.GONE, search.binding.noResultsLayout.getVisibility());
    }

    @Test
    public void theSameQueryAfterClearingShowsItsResultsAgain() throws Exception {
        SearchFragment search = searchTab(Launch.mainScreen());
        search.binding.searchInput.setText("Lantern Street");
        assertTrue("no results showed", Launch.waitFor(() -> search.binding.resultsList.getVisibility() == View.VISIBLE));

        // Clears through the button rather than through setText, the way a user would.
        search.binding.clearButton.performClick();
        Thread.sleep(1000); // typing again takes a user longer than the query's debounce
        search.binding.searchInput.setText("Lantern Street");

        // The search must have finished as well as shown results, so a spinner left running would
        // fail this.
        assertTrue("the results never came back", Launch.waitFor(() -> search.binding.resultsList.getVisibility() == View.VISIBLE
                && search.binding.searchProgress.getVisibility() == View.GONE));
    }

    @Test
    public void aSearchAfterAFailedOneStillBringsResults() throws Exception {
        SearchFragment search = searchTab(Launch.mainScreen());
        // The port is read before stopping, so the server can come back at the address the client
        // already uses.
        int port = java.net.URI.create(CatalogueServer.start()).getPort();
        CatalogueServer.stop();
        search.binding.searchInput.setText("Lantern");
        // With the server down, the request fails and the screen must show "no results".
        assertTrue("the failed search showed nothing", Launch.waitFor(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE));

        // Restarts on the same port, so the next query reaches it without changing the base url.
        CatalogueServer.start(port);
        search.binding.searchInput.setText("Lantern Street");

        assertTrue("the search after the failed one never showed results", Launch.waitFor(() -> search.binding.resultsList.getVisibility() == View.VISIBLE
                && search.binding.resultsList.getChildCount() > 0));
    }

    @Test
    public void playOnAFreeMovieResultStartsThePlayer() throws Exception {
        BaseActivity main = Launch.mainScreen();
        playResult(main, "Lantern Street Detectives");

        // A free movie opens an AlertDialog of servers before playing.
        assertTrue("the servers never showed", Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() > 0));
        // Tapping the first server should start the player at once, so the intent is read without
        // a wait.
        servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("Play opened nothing", started);
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player receives the chosen movie as a parcelable extra, whose title must match the
        // result.
        assertEquals("Lantern Street Detectives", ((Movie) started.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void playOnAPremiumMovieResultShowsThePremiumDialog() throws Exception {
        BaseActivity main = Launch.mainScreen();
        playResult(main, "Winter Signal");

        // Only a non-null dialog is awaited here. The checks below tell whether it is the premium
        // one.
        assertTrue("no premium dialog", Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("the dialog is not the premium one", shown.findViewById(R.id.bt_getcode));
        // The dialog's whole visible text, gathered by Launch.text, must equal the premium message
        // string.
        assertEquals("the dialog does not say why", shown.getContext().getString(R.string.premium_required_message), Launch.text(shown.getWindow().getDecorView()));
        // Idles the looper, so any start that had been posted would be recorded before the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("Play started an activity for a user without a subscription", shadowOf(main).getNextStartedActivity());
    }
}
