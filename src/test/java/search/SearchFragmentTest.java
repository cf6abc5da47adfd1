/*
 * Drives the search tab of the launched main screen through its input field and checks the list,
 * the adapter and the requests the catalogue server recorded; the second test also pauses and
 * resumes the main screen before checking.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/**
 * The search tab: a title typed into the search field brings its match from the server, and the
 * results stay when the screen is shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * JUnit runs this after every test, passed or failed, so the server is stopped even when an
     * assertion throws.
     */
    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void typedTitleFillsTheResults() throws Exception {
        BaseActivity main = Launch.mainScreen();
        SearchFragment search = Launch.tab(main, 1, SearchFragment.class);
        // Let the suggestions arrive first, as they do for a user.
        Launch.waitFor(() -> search.searchViewModel.suggestions.getValue() != null);

        search.binding.searchInput.setText("Lantern Street");

        // Setting the text is all it takes to search; the wait passes once the list is visible
        // with at least one laid-out row.
        assertTrue("no results showed", Launch.waitFor(() -> search.binding.resultsList.getVisibility() == View.VISIBLE
                && search.binding.resultsList.getChildCount() > 0));
        // The space must reach the server encoded as %20; the message lists every recorded
        // request, so a failure shows what was asked.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /search/Lantern%20Street/")));
        assertEquals(1, search.adapter.getItemCount());
        TextView title = search.binding.resultsList.getChildAt(0).findViewById(R.id.search_item_title);
        assertEquals("Lantern Street Detectives", title.getText().toString());
    }

    @Test
    public void theResultsStayAfterTheScreenIsLeftAndShownAgain() throws Exception {
        Launch.online();
        BaseActivity main = Launch.mainScreen();
        SearchFragment search = Launch.tab(main, 1, SearchFragment.class);
        Launch.waitFor(() -> search.searchViewModel.suggestions.getValue() != null);
        search.binding.searchInput.setText("Lantern Street");
        assertTrue("no results showed", Launch.waitFor(() -> search.binding.resultsList.getChildCount() > 0));

        Launch.mainController.pause().resume();
        // Idling the main looper runs what the pause and resume posted before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();

        CommentOwner results = (CommentOwner) search.binding.resultsList.getAdapter();
        assertEquals(1, results.getItemCount());
        assertEquals("Lantern Street Detectives", results.items.get(0).getTitle());
    }
}
