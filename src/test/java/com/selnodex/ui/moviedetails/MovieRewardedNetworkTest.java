package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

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
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getAdsUnlock() == 1);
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
