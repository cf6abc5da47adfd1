package com.selnodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.Movie;
import server.CatalogueServer;

/**
 * Reviewing a series from its details screen (opened from the home "recents" row). Signed out, the
 * review button only says a login is needed; signed in (through the app's API client, as the login
 * screen does) it opens the review dialog, whose four bars give the score the send button posts,
 * averaged with the series' current rating, to the server (each bar scores out of 10). The review
 * is done as soon as the details show; the status-check guard stays in force (nothing here seeds
 * its flag) and may mark the screen finishing once the related row arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsReviewTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void reviewButtonSendsTheRatingOfTheFourBars() throws Exception {
        BaseActivity main = Launch.mainScreen();
        SerieDetailsActivity details = Launch.serieScreen(main);
        Movie serie = details.serieDetails.getValue();

        // Signed out: a toast, no dialog.
        details.binding.reportLayout.performClick();
        assertEquals(details.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Ann signs in.
        Launch.signedIn(main);

        details.binding.reportLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no review dialog opened", dialog != null && dialog.isShowing());
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        story.setProgress(story.getMax()); // story dragged to the end of its bar: 10 out of 10
        ((BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar)).setProgress(6);
        ((BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar)).setProgress(9);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(7);
        dialog.findViewById(R.id.view_report).performClick();

        assertTrue("the review dialog never closed", Launch.waitFor(() -> !dialog.isShowing()));
        String sent = CatalogueServer.requests().stream().filter(r -> r.startsWith("POST /media/addrating")).findFirst().orElse(null);
        assertTrue(CatalogueServer.requests().toString(), sent != null);
        assertTrue(sent, sent.contains("media_id=" + serie.getId()) && sent.contains("type=serie"));
        Matcher rating = Pattern.compile("rating=([0-9.]+)").matcher(sent);
        assertTrue(sent, rating.find());
        // The bars average 8; the app averages that with the series' current rating.
        double expected = serie.getUserRating() != 0f ? (8.0 + serie.getUserRating()) / 2.0 : 8.0;
        assertEquals(expected, Double.parseDouble(rating.group(1)), 1e-6);
        assertEquals(details.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
    }
}
