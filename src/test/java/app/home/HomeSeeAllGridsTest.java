package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;

/**
 * The home "see all" grids: each of the 13 opens with its title, lists its own section from
 * media/{section}/{code} and pages it; several in a row ask for nothing more than their own pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSeeAllGridsTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void eachGridListsAndPagesItsSectionSeveralInARow() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home content never showed", Launch.waitFor(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        // The view a user taps, the section it asks for, its title, and how many entries it has.
        Object[][] sections = {
                {home.binding.headerImage, "thisweek", R.string.new_this_week, 20},
                {home.binding.coverImage, "popularmovies", R.string.most_popular, 14},
                {home.binding.posterImage, "choosed", R.string.recommended_for_you, 2},
                {home.binding.notificationIcon, "seriesEpisodesAll", R.string.latest_episodes, 3},
                {home.binding.closeIcon, "new", R.string.new_releases, 20},
                {home.binding.bannerImage, "latestseries", R.string.latest_series, 3},
                {home.binding.detailImage, "popularseries", R.string.popular_series, 3},
                {home.binding.avatarImage, "trending", R.string.trending_now, 20},
                {home.binding.avatarIcon, "topteen", R.string.latest_movies_amp_series, 10},
                {home.binding.backgroundImage, "latestanimes", R.string.latest_animes, 3},
                {home.binding.logoImage, "animesEpisodesAll", R.string.latest_animes, 3},
                {home.binding.fabIcon, "streaming", R.string.streaming_home, 4},
                {home.binding.thumbnailImage, "recommended", R.string.recommended_for_you, 20},
        };
        for (Object[] section : sections) {
            String key = (String) section[1];
            int expected = (Integer) section[3];
            int before = CatalogueServer.requests().size();
            ((View) section[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(key, main.getString((Integer) section[2]), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
            RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
            assertTrue(key + " never listed", Launch.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0
                    && grid.getAdapter().getItemCount() == expected));

            // The grid's last page request may land after its rows show: let it arrive first.
            for (int settled = -1; settled != CatalogueServer.requests().size(); Thread.sleep(300)) {
                settled = CatalogueServer.requests().size();
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<String> sent = CatalogueServer.requests().subList(before, CatalogueServer.requests().size());
            // Its own pages, each once, in order, up to the first empty one.
            assertTrue(key + ": " + sent, sent.size() <= expected / 12 + 2);
            for (int i = 0; i < sent.size(); i++) {
                assertTrue(key + ": " + sent, sent.get(i).startsWith("GET /media/" + key + "/test?{page=" + (i + 1) + "}"));
            }
            dialog.dismiss();
        }
    }
}
