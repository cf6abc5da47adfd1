/*
 * Checks that the home top-10 row holds exactly ten items, is visible with its "Top 10" title, and
 * that its first card shows rank 1 and the first item's title.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stream.TopTenAdapter;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** The home top-10 row: it lists the home answer's top10, ranked, and shows with its title. */
@RunWith(RobolectricTestRunner.class)
public class HomeTopTenRowTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void topTenRowShowsTheHomeAnswersTopTen() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.resultsList;

        // Both conditions are needed because the first view holder is read from a laid-out child,
        // not from the adapter.
        assertTrue("the top-10 row never filled", Launch.waitFor(() -> home.countryAdapter.getItemCount() > 0 && row.getChildCount() > 0));
        assertEquals(10, home.countryAdapter.getItemCount());
        assertEquals(View.VISIBLE, row.getVisibility());
        // isShown also requires every ancestor to be visible, which the getVisibility check above
        // does not cover.
        assertTrue(row.isShown());
        assertEquals(View.VISIBLE, home.binding.relatedTitle.getVisibility());
        assertEquals("Top 10", home.binding.relatedTitle.getText().toString());
        TopTenAdapter.TopTenViewHolder first = (TopTenAdapter.TopTenViewHolder) row.getChildViewHolder(row.getChildAt(0));
        // Ranks start at 1, so position 0 shows "1".
        assertEquals("1", first.binding.rankText.getText().toString());
        assertEquals(home.countryAdapter.items.get(0).getTitle(), first.binding.titleText.getText().toString());
    }
}
