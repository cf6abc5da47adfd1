/*
 * Checks the paging source behind the series grid against the local catalogue server. The
 * preferences get the server address and an api code before the factory is built. A
 * LivePagedListBuilder turns the factory into LiveData, and observeForever, which needs no
 * lifecycle owner, starts the first load. The test pumps the main looper until a non-empty page
 * arrives. It then checks the request path and page number, the count and first name, and that
 * view counts never rise down the list.
 */
package paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.api.ApiClients;
import app.api.ApiService;
import core.AppContext;
import media.Movie;
import server.CatalogueServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The series "see all" grid: pages of the most viewed series, from the catalogue server. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsDataSourceTest {

    private AppContext settings;

    @Before
    public void pointAtServer() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // commit is synchronous, so the values are stored before the settings and the client read
        // them.
        prefs.edit().putString("base_url", CatalogueServer.start()).putString("api_code", "test-code").commit();
        settings = new AppContext(prefs);
    }

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void firstPageOfMostViewedSeries() throws Exception {
        PlaylistsDataSourceFactory factory = new PlaylistsDataSourceFactory((ApiService) ApiClients.getService(), settings);
        // With placeholders off, size() counts only the loaded items. That is why exactly 3 can be
        // asserted below.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
        LiveData<PagedList<Movie>> pages = new LivePagedListBuilder<Integer, Movie>(factory, config).build();
        AtomicReference<PagedList<Movie>> shown = new AtomicReference<>();
        // The reference keeps the latest list that was posted, which the loop below polls.
        pages.observeForever(shown::set);

        long end = System.currentTimeMillis() + 10_000;
        // A null value and an empty list both mean the first page has not arrived. The loop gives
        // up after 10 s.
        while ((shown.get() == null || shown.get().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        PagedList<Movie> list = shown.get();
        assertNotNull(list);
        assertTrue("no series arrived", list.size() > 0);
        assertTrue(CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /series/byviews/test-code") && r.contains("page=1")));
        assertEquals(3, list.size());
        assertEquals("Harbour Lights", list.get(0).getName());
        for (int i = 1; i < list.size(); i++) {
            // Views arrive as strings and are parsed, so a non-numeric count would fail with
            // NumberFormatException. The comparison requires each count to be at most the one
            // before it, for example 30, 20, 20.
            assertTrue(Integer.parseInt(list.get(i - 1).getViews()) >= Integer.parseInt(list.get(i).getViews()));
        }
    }
}
