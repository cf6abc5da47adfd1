package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
 * "Watch an ad to play" on a movie that an ad unlocks (nobody signed in, no subscription; the
 * unlock rule itself is not passed): with each rewarded network the settings can name, the
 * network's test ad runs to its reward and the movie's server chooser opens. The AdMob ad the
 * screen keeps ready stays unused for the other networks.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieRewardedNetworkTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theRewardOfTheNetworkTheSettingsNameOpensTheMoviesServers() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        while (!"movie".equals(home.featuredAdapter.items.get(position).getType())
                || home.featuredAdapter.items.get(position).getAdsUnlock() != 1) {
            position++;
        }
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, toDetails).setup().get();
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));
        assertTrue("no AdMob ad kept ready", Launch.waitFor(() -> details.adHandler.rewardedAd != null));

        for (int network : new int[] {R.string.unityads, R.string.applovin, R.string.ironsource, R.string.vungle,
                R.string.appodeal, R.string.facebook, R.string.admob}) {
            String name = details.getString(network);
            details.settingsManager.getSettings().setAdNetwork(name);
            ShadowDialog.reset();
            details.binding.playButton.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertNotNull(name + ": no unlock sheet", sheet.findViewById(R.id.view_watch_ads_to_play));
            sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
            assertTrue(name + ": the reward opened no server chooser",
                    Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name + ": the AdMob ad ran for another network", network == R.string.admob, details.adHandler.unlocked);
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
