package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertTrue;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/**
 * The AppLovin MAX native ad of a details screen (nobody signed in, so no subscription): with the
 * settings enabling it, a movie's screen shows the loaded native ad in its native slot.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsNativeAdTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theMaxNativeAdShowsInTheMovieScreensNativeSlot() throws Exception {
        BaseActivity main = Launch.mainScreen();
        Launch.settings("max_native_enabled", 1);
        MovieDetailsActivity details = Launch.movieScreen(main, m -> true);

        assertTrue("no native ad in the native slot", Launch.waitFor(() -> details.binding.nativeAdContainer.getChildCount() == 1
                && details.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView));
    }
}
