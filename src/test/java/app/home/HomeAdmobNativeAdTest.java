package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/**
 * The AdMob native ad of home (nobody signed in, so no subscription): with the settings enabling
 * it, the loaded ad shows in the native ad slot, inside the info layout home makes visible.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdmobNativeAdTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theLoadedAdmobNativeAdShowsOnHome() throws Exception {
        Launch.mainScreen();
        Launch.settings("admob_native_enabled", 1);

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("no native ad in the slot", Launch.waitFor(() -> home.binding.nativeAdContainer.getChildCount() == 1
                && home.binding.nativeAdContainer.getChildAt(0) instanceof NativeAdView));
        assertEquals(View.VISIBLE, home.binding.infoLayout.getVisibility());
        assertTrue("the slot is outside the info layout", home.binding.nativeAdContainer.getParent() == home.binding.infoLayout);
        assertTrue("the slot is not shown", home.binding.nativeAdContainer.isShown());
    }
}
