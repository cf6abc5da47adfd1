package com.selnodex.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selnodex.Launch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/**
 * The main screen's banner (nobody signed in, so no subscription): with the settings enabling one
 * network's banner, the main screen opened next loads that banner and its listener shows it; with
 * none enabled the banner slot stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenBannerTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theBannerOfTheNetworkTheSettingsEnableShows() throws Exception {
        BaseActivity first = Launch.mainScreen();
        Launch.waitFor(() -> false);
        assertEquals("a banner showed with none enabled", View.GONE, first.binding.bannerContainer.getVisibility());

        for (String flag : new String[] {"appodeal_banner_enabled", "ironsource_banner_enabled", "max_banner_enabled"}) {
            Launch.settings("appodeal_banner_enabled", 0, "ironsource_banner_enabled", 0, "max_banner_enabled", 0, flag, 1);

            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            assertTrue(flag + ": the banner never showed", Launch.waitFor(() -> main.binding.bannerContainer.getVisibility() == View.VISIBLE
                    && (main.ironSourceBanner == null || main.ironSourceBanner.getVisibility() == View.VISIBLE)));
            assertEquals(flag + ": the wrong network's banner", "ironsource_banner_enabled".equals(flag), main.ironSourceBanner != null);
        }
    }
}
