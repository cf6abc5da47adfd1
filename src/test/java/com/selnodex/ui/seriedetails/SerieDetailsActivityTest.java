/*
 * Exercises a series' details screen against the catalogue server: opening it from the home
 * recents row, listing its first season, playing an episode, and using the continue-watching
 * button. Three tests go through playTheSecondEpisode. It opens the series screen, taps the second
 * episode and builds the player from the intent that tap starts, storing the episode in the
 * unrated field for later assertions. The expected episode list is fetched straight from the
 * server's series JSON and compared in order with the adapter's episodes.
 */
package com.selnodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import app.home.HomeFragment2;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.stream.PosterAdapter;
import episodes.Episode;
import media.Movie;
import server.CatalogueServer;

/**
 * A series of the home "recents" row opens its details screen, which lists its first season's
 * episodes; an episode tapped there plays (also unrated, with its link's user agent and referer), and
 * the screen's "continue watching" asks for that episode.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingARecentSeriesListsItsFirstSeasonEpisodes() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.historyList;
        assertTrue("the recents row never filled", Launch.waitFor(() -> home.seriesAdapter.getItemCount() > 0));
        int position = 0;
        // The first item of type "serie" is used, since the row can hold other types; a row
        // without one would run the index past the end and throw.
        while (!"serie".equals(home.seriesAdapter.items.get(position).getType())) {
            position++;
        }
        Movie tapped = home.seriesAdapter.items.get(position);
        int at = position;
        // Scrolled into view because a view holder exists only for a laid-out position.
        row.scrollToPosition(at);
        assertTrue("the series card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));

        ((PosterAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        assertEquals(SerieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The started intent must carry the tapped item as its "movie" parcelable, with the same
        // id.
        Movie extra = started.getParcelableExtra("movie");
        assertEquals(tapped.getId(), extra.getId());

        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, started).setup().get();
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        // This wait is separate from the content wait above, so a screen that shows before its
        // episode list arrives still gets its list checked.
        assertTrue("the episodes never listed", Launch.waitFor(() -> details.binding.recyclerViewEpisodes.getAdapter() != null
                && details.binding.recyclerViewEpisodes.getAdapter().getItemCount() > 0));
        assertEquals(tapped.getName(), details.binding.serieName.getText().toString());
        List<String> shown = new ArrayList<>();
        // Ids are turned into strings so this list can equal the one parsed from the JSON.
        for (Episode episode : ((SeasonEpisodesAdapter) details.binding.recyclerViewEpisodes.getAdapter()).episodes) {
            shown.add(String.valueOf(episode.getId()));
        }
        // List equality compares element by element, so the episodes must also appear in the
        // catalogue's order.
        assertEquals(firstSeasonEpisodeIds(tapped.getId()), shown);
        // The status-check guard stays in force: the stand-in refuses the purchase code, so the
        // stored flag keeps its default and the screen closes the app (finishAffinity) once its
        // related row arrives. The title and the episodes show before that; nothing here seeds the flag.
        assertTrue("the status-check guard no longer closes the screen", Launch.waitFor(details::isFinishing));
    }

    @Test
    public void anEpisodeWithoutARatingPlays() throws Exception {
        EasyPlexMainPlayer player = playTheSecondEpisode();
        // A null vote average is what makes this episode unrated.
        assertEquals(null, unrated.getVoteAverage());
        assertEquals(String.valueOf(unrated.getId()), player.playbackRequest.episodeId);
    }

    @Test
    public void anEpisodePlaysWithItsLinksUserAgentAndReferer() throws Exception {
        EasyPlexMainPlayer player = playTheSecondEpisode();
        // Exact header values are checked, so a header not carried over from the link fails here.
        assertEquals("SignalFire/1.0", player.playbackRequest.getHeaders().get("User-Agent"));
        assertEquals("https://signalfire.example/", player.playbackRequest.getHeaders().get("Referer"));
    }

    @Test
    public void continueWatchingOnTheSeriesScreenPlaysTheEpisodeLeft() throws Exception {
        // Plays an episode first, so the screen has an episode left part-way to offer.
        playTheSecondEpisode();
        // Reopened from the main activity the existing controller holds, instead of launching a
        // new main screen.
        SerieDetailsActivity again = Launch.serieScreen(Launch.mainController.get());
        assertTrue("no continue-watching button", Launch.waitFor(() -> again.binding.resumeButton.getVisibility() == View.VISIBLE));

        again.binding.resumeButton.performClick();

        // The first wait accepts any episodeshow request. The next assertion pins it to the
        // unrated episode's id followed by a slash, so for id 12 a request for 123 would not
        // match.
        assertTrue(CatalogueServer.requests().toString(), Launch.waitFor(() -> CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /series/episodeshow/"))));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /series/episodeshow/" + unrated.getId() + "/")));
    }

    /**
     * Set by playTheSecondEpisode and null until that helper runs; tests read it only afterwards.
     */
    private Episode unrated;

    /** Taps the second episode of the recent series' first season (unrated, its first link with a user agent and referer); returns the player it starts. */
    private EasyPlexMainPlayer playTheSecondEpisode() throws Exception {
        SerieDetailsActivity details = Launch.serieScreen(Launch.mainScreen());
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        // Position 1 being laid out also means the adapter holds at least two episodes.
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.findViewHolderForAdapterPosition(1) != null));
        unrated = ((SeasonEpisodesAdapter) episodes.getAdapter()).episodes.get(1);

        ((SeasonEpisodesAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(1)).binding.episodeLayout.performClick();

        Intent[] started = new Intent[1];
        // The intent is captured inside the lambda because getNextStartedActivity removes each
        // intent it returns.
        assertTrue("the episode never played", Launch.waitFor(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null));
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, started[0]).setup().get();
    }

    /** The episode ids of the series' first season, as the catalogue serves them. */
    private static List<String> firstSeasonEpisodeIds(String id) throws Exception {
        String json;
        // try-with-resources closes the stream. The address is the server's base plus
        // series/show/{id}/test.
        try (InputStream in = new URL(CatalogueServer.start() + "series/show/" + id + "/test").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first entry of "seasons" and its "episodes" array; a series without seasons
        // would throw here.
        JsonArray episodes = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("seasons")
                .get(0).getAsJsonObject().getAsJsonArray("episodes");
        List<String> ids = new ArrayList<>();
        // Each id is read with getAsString, so numeric ids in the JSON also come out as text.
        episodes.forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
        return ids;
    }
}
