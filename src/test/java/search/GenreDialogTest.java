/*
 * Opens the search tab and taps the first cell of the genre grid, then checks the dialog it opens.
 * The dialog's header must show the genre's name. Its list must fill from the server's genre route
 * with a title of that genre, and a title outside the genre must stay absent. Visible rows are
 * read through their view holders, so the check goes by what is shown. The server is stopped after
 * the test.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.stream.StreamSettings;
import server.CatalogueServer;

/** The search tab's genre grid: a tapped genre opens a dialog listing that genre's titles from the server. */
@RunWith(RobolectricTestRunner.class)
public class GenreDialogTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappedGenreListsItsTitles() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Tab index 1 is the search tab; Launch.tab returns its fragment typed as SearchFragment.
        SearchFragment search = Launch.tab(main, 1, SearchFragment.class);
        // The catalogue's settings ask for the genre grid (genres_mode 1); its first cell is "Action".
        RecyclerView grid = search.binding.genresList;
        // The grid fills after the settings load, so the test waits for a holder at position 0.
        assertTrue("the genres grid never filled", Launch.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null));
        SearchAdapter.ViewHolder cell = (SearchAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals("Action", cell.binding.title.getText().toString());

        // The tap goes to the cell's card, which carries the click handler.
        cell.binding.card.performClick();

        // getLatestDialog is read just after the click with no wait, so the dialog must show at
        // once even though its list fills later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no genre dialog showed", dialog != null && dialog.isShowing());
        assertEquals("Action", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        List<String> titles = new ArrayList<>();
        // Each poll clears the list and re-reads the visible rows, so the final list matches the
        // last layout and not an earlier pass.
        assertTrue("the genre's titles never showed", Launch.waitFor(() -> {
            titles.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                StreamSettings.ViewHolder h = (StreamSettings.ViewHolder) list.getChildViewHolder(list.getChildAt(i));
                titles.add(h.binding.title.getText().toString());
            }
            return titles.contains("Night Train to Elm");
        }));
        // The request log is the failure message, so a wrong route shows what was sent instead.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /genres/media/show/1/test")));
        // A title outside the genre must not be listed, so the dialog is filtered by genre and
        // does not show the whole catalogue.
        assertTrue(titles.toString(), !titles.contains("Glass Orchard"));
    }
}
