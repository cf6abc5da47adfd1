/*
 * Walks the app from the main screen to an anime's details screen and checks what it shows against
 * what the catalogue server returns for the same anime. The first test fetches the anime's JSON
 * straight from the server. It compares the ordered episode ids with the first season that is not
 * named Specials, and the cast count with the served cast list. The second test signs a user in,
 * opens an episode's row menu, picks its comments item and sends two comments. Each comment must
 * become the last row, and the list must grow by exactly two.
 */
package com.selnodex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import commentlist.CommentsAdapter;
import app.dialogs.RewardedAdManager;
import episodes.Episode;
import media.Movie;
import server.CatalogueServer;

/**
 * An anime of the home "anime" row opens its details screen: its name, first season's episodes and
 * cast; an episode's comments (its row menu) list a signed-in user's sent comments once.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    /**
     * JUnit runs this after every test, even a failing one, so the server started through
     * Launch.mainScreen does not outlive its test.
     */
    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingAnAnimeShowsItsEpisodesAndCast() throws Exception {
        BaseActivity main = Launch.mainScreen();
        AnimeDetailsActivity details = Launch.animeScreen(main);
        Movie tapped = details.getIntent().getParcelableExtra("movie");
        // Launch.waitFor idles the main looper for up to ten seconds; the title is compared with
        // the name carried in the launching intent's "movie" extra.
        assertTrue("the name never showed", Launch.waitFor(() -> tapped.getName().equals(details.binding.titleText.getText().toString())));
        // The adapter must exist, be the one attached to the recycler, and hold rows; a count read
        // before it is attached would not reflect the screen.
        assertTrue("the episodes never listed", Launch.waitFor(() -> details.episodeAdapter != null
                && details.binding.episodesRecyclerView.getAdapter() == details.episodeAdapter
                && details.episodeAdapter.getItemCount() > 0));
        // Reads the anime as the server serves it, independent of the app, so the expected values
        // do not come from the app's own parsing.
        JsonObject served = served("animes/show/" + tapped.getId());
        List<String> shown = new ArrayList<>();
        // Ids are turned into strings because the served ids below are read with getAsString;
        // assertEquals on two lists checks both order and count.
        for (Episode episode : details.episodeAdapter.getCurrentList()) {
            shown.add(String.valueOf(episode.getId()));
        }
        assertEquals(firstSeasonEpisodeIds(served), shown);
        int casters = served.getAsJsonArray("casterslist").size();
        // Guards against a vacuous pass: with an empty served cast list the next check would
        // accept an empty adapter.
        assertTrue("the anime has no cast to show", casters > 0);
        assertTrue("the cast never listed", Launch.waitFor(() -> details.binding.castRecyclerView.getAdapter() == details.castAdapter
                && details.castAdapter.getItemCount() == casters));
        // The status-check guard stays in force: the stand-in refuses the purchase code, so the
        // stored flag keeps its default and the screen closes the app (finishAffinity) once the
        // details are bound. Name, episodes and cast show before that; nothing here seeds the flag.
        assertTrue("the status-check guard no longer closes the screen", details.isFinishing());
    }

    @Test
    public void aSentEpisodeCommentShowsOnceAmongTheEpisodesComments() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // Registers and stores a login before the details screen opens, so the comment sheet sends
        // as a signed-in user.
        Launch.signedIn(main);
        AnimeDetailsActivity details = Launch.animeScreen(main);
        RecyclerView episodes = details.binding.episodesRecyclerView;
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.findViewHolderForAdapterPosition(0) != null));

        ((RewardedAdManager.DialogActionHandler) episodes.findViewHolderForAdapterPosition(0)).rowBinding.moreButton.performClick();
        ListView menu = shownList();
        // Finds the menu item by its localized label rather than by position, and clicks it by
        // position, with the position also passed as the id.
        for (int i = 0; i < menu.getCount(); i++) {
            if (details.getString(R.string.label_comments).equals(String.valueOf(((MenuItem) menu.getItemAtPosition(i)).getTitle()))) {
                menu.performItemClick(null, i, i);
            }
        }
        // The comments sheet is the newest dialog once the menu item has been clicked.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        assertTrue("the comments never loaded", Launch.waitFor(() -> list.getAdapter() != null));
        // The count before any send is the baseline for both the per-send check and the final
        // total.
        int before = list.getAdapter().getItemCount();
        for (String text : new String[] {"Ann likes this episode", "Ann watched it twice"}) {
            ((EditText) sheet.findViewById(R.id.comment_message)).setText(text);
            sheet.findViewById(R.id.add_comment_btn).performClick();
            // The text must sit at the last index: with 3 comments before, the first send must put
            // it at index 3.
            assertTrue("the sent comment never showed", Launch.waitFor(() -> list.getAdapter().getItemCount() > before
                    && text.equals(((CommentsAdapter) list.getAdapter()).comments.get(list.getAdapter().getItemCount() - 1).getMessage())));
        }

        // With 3 comments before, exactly 5 must show; a reload that repeated earlier comments
        // would push the count higher.
        assertEquals("the comments shown before a send repeat", before + 2, list.getAdapter().getItemCount());
    }

    /** The list of the popup window shown last (a popup menu's items). */
    private static ListView shownList() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // The last root name is the window added most recently, which is the popup opened by the
        // more button.
        View root = windows.getRootView(names[names.length - 1]);
        List<View> open = new ArrayList<>(List.of(root));
        // Breadth-first, so the shallowest ListView is returned; if the window holds none, the
        // queue empties and get(0) throws IndexOutOfBoundsException.
        while (!(open.get(0) instanceof ListView)) {
            View view = open.remove(0);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    open.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return (ListView) open.get(0);
    }

    private static JsonObject served(String route) throws Exception {
        // The base address comes from CatalogueServer.start, then the route, then "/test"; the
        // whole body is read as UTF-8 and must parse as a JSON object.
        try (InputStream in = new URL(CatalogueServer.start() + route + "/test").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The episode ids of the anime's first season (Specials aside), as the catalogue serves them. */
    private static List<String> firstSeasonEpisodeIds(JsonObject anime) {
        JsonArray seasons = anime.getAsJsonArray("seasons");
        int first = 0;
        // Only leading seasons named Specials are skipped: for [Specials, Season 1, Season 2]
        // first becomes 1. If every season is Specials, get throws.
        while ("Specials".equals(seasons.get(first).getAsJsonObject().get("name").getAsString())) {
            first++;
        }
        List<String> ids = new ArrayList<>();
        seasons.get(first).getAsJsonObject().getAsJsonArray("episodes")
                .forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
        return ids;
    }
}
