/*
 * Opens a live channel screen from the main screen, taps the info button and then the play button,
 * and checks the send intent that the second tap starts.
 */
package com.selnodex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        StreamingetailsActivity screen = Launch.channelScreen(main);
        Movie channel = screen.movie;

        screen.binding.infoButton.performClick();
        // The info tap only sets up the play button; no intent leaves the screen yet.
        assertNull("the info tap itself started something", shadowOf(screen).getNextStartedActivity());
        screen.binding.playButton.performClick();

        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must quote the channel's name in single quotes and contain the /streaming/ path
        // followed by its id.
        assertTrue(text, text.contains("'" + channel.getName() + "'") && text.contains("/streaming/" + channel.getId()));
    }
}
