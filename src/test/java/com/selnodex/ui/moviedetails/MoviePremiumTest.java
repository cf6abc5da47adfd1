package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment2;
import app.stream.ContentAdapter;
import media.Movie;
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
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        Movie m;
        while (!"movie".equals((m = home.featuredAdapter.items.get(position)).getType()) || m.getPremium() != 1 || m.getAdsUnlock() != 0) {
            position++;
        }
        Movie tapped = m;
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, toDetails).setup().get();
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));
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
