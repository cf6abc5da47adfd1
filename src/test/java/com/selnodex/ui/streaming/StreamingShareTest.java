package com.selnodex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import app.streaming.listeners.HeaderAdapter;
import hc.PreferenceKeys;
import media.Movie;
import server.CatalogueServer;

/** A live channel's info button readies the share of the channel, which the next tap sends. */
@RunWith(RobolectricTestRunner.class)
public class StreamingShareTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void infoButtonThenTheButtonItWiredSharesTheChannel() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.peopleList;
        assertTrue("the live TV row never filled", Launch.waitFor(() -> home.headerAdapter.getItemCount() > 0));
        Movie channel = home.headerAdapter.items.get(0);
        row.scrollToPosition(0);
        assertTrue(Launch.waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        ((HeaderAdapter.ViewHolder) row.findViewHolderForAdapterPosition(0)).binding.containerLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The screen's status check stays in force: the test begins behind it by seeding a stored
        // flag other than its default.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(PreferenceKeys.key(), PreferenceKeys.defaultValue() + "-seeded").commit();
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, started).setup().get();
        assertTrue("the channel never showed", Launch.waitFor(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE));

        screen.binding.infoButton.performClick();
        assertNull("the info tap itself started something", shadowOf(screen).getNextStartedActivity());
        screen.binding.playButton.performClick();

        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("'" + channel.getName() + "'") && text.contains("/streaming/" + channel.getId()));
    }
}
