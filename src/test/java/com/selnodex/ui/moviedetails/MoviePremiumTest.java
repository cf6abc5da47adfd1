package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;

/**
 * The premium rule: Play on a premium movie (no ad to unlock it) for a user without a
 * subscription (nobody signed in) shows the premium dialog and starts no player. The premium
 * check stays in force; nothing here passes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePremiumTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void playOnAPremiumMovieWithoutSubscriptionShowsThePremiumDialogAndNoPlayer() throws Exception {
        BaseActivity main = Launch.mainScreen();
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 1 && m.getAdsUnlock() == 0);
        assertEquals("the premium badge is hidden", View.VISIBLE, details.binding.premiumBadge.getVisibility());
        shadowOf(details).clearNextStartedActivities();
        ShadowDialog.reset();

        details.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("Play started an activity for a user without a subscription", shadowOf(details).getNextStartedActivity());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("no premium dialog", shown);
        assertTrue("the premium dialog is not showing", shown.isShowing());
        assertNotNull("the dialog is not the premium one", shown.findViewById(R.id.bt_getcode));
        assertNull("the ad-unlock sheet showed instead", shown.findViewById(R.id.view_watch_ads_to_play));
    }
}
