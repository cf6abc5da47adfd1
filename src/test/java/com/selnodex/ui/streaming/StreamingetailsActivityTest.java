/*
 * Follows a tap on the first card of the home live TV row. The tap's intent must target the
 * channel screen and carry the tapped Movie as the "movie" parcelable. The screen built from that
 * intent must show the channel's title, fill its related list and stay open. The recorded server
 * requests confirm which routes the screen called, each keyed by the tapped id.
 */
package com.selnodex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeFragment2;
import app.streaming.StreamingListAdapter;
import app.streaming.listeners.HeaderAdapter;
import hc.PreferenceKeys;
import media.Movie;
import server.CatalogueServer;

/** A channel of the home "live TV" row opens its screen: the channel's name and its related channels from the server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingALiveChannelShowsItAndItsRelatedChannels() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.peopleList;
        // The adapter is awaited first, since the row's cards only exist once it has items.
        assertTrue("the live TV row never filled", Launch.waitFor(() -> home.headerAdapter.getItemCount() > 0));
        Movie tapped = home.headerAdapter.items.get(0);
        row.scrollToPosition(0);
        // Scrolling to position 0 and polling for its view holder makes sure the card is bound
        // before its layout is clicked.
        assertTrue("the channel card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));

        ((HeaderAdapter.ViewHolder) row.findViewHolderForAdapterPosition(0)).binding.containerLayout.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        assertEquals(StreamingetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tapped.getId(), ((Movie) started.getParcelableExtra("movie")).getId());

        // The screen's status check (a stored flag equal to its default closes the task) stays in
        // force; nothing in this journey stores the flag, so the test begins behind the check by
        // seeding a stored value other than the default itself.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(PreferenceKeys.key(), PreferenceKeys.defaultValue() + "-seeded").commit();

        // Built only after the flag is seeded, so the status check runs against the seeded value
        // during setup.
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, started).setup().get();
        assertTrue("the related channels never filled", Launch.waitFor(() -> channel.binding.streams.getAdapter() != null
                && channel.binding.streams.getAdapter().getItemCount() > 0));
        assertEquals(tapped.getName(), channel.binding.titleText.getText().toString());
        // Not finishing shows the seeded flag kept the status check from closing the screen.
        assertFalse(channel.isFinishing());
        // The related list must leave out the tapped channel itself, compared by id.
        assertTrue(((StreamingListAdapter) channel.binding.streams.getAdapter()).items.stream().noneMatch(m -> tapped.getId().equals(m.getId())));
        // Both routes are matched with a slash after the id, so an id that merely starts with the
        // tapped one cannot satisfy the check.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /stream/show/" + tapped.getId() + "/")));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /streaming/relateds/" + tapped.getId() + "/")));
    }
}
