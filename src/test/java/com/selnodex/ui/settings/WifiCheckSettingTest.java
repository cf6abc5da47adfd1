/*
 * Flips the wifi_check preference through the settings screen and shows its effect on a movie
 * screen that is already open. The same trailer tap first starts an activity; with the switch on,
 * it starts nothing and shows a dialog instead. The mobile network is set on the connectivity
 * shadow before either tap, so both taps see it.
 */
package com.selnodex.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CompoundButton;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.home.HomeFragment2;
import server.CatalogueServer;

/**
 * Settings, the warning before playing on mobile data ("wifi_check"): off, a movie's trailer plays
 * on a mobile network; switched on in the settings, the same tap shows the Wi-Fi warning instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiCheckSettingTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theWifiCheckRowMakesTheTrailerWarnOnMobileData() throws Exception {
        BaseActivity main = Launch.mainScreen();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a connected mobile one for both trailer taps.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // The predicate picks a movie whose trailer is not null, so the trailer button has
        // something to play.
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getTrailer() != null);

        details.binding.trailerButton.performClick();
        // getNextStartedActivity also removes the intent it returns, so the null check after the
        // second tap sees only what that tap started.
        assertNotNull("the trailer did not play with the check off", shadowOf(details).getNextStartedActivity());

        home.binding.navHeader.menuButton.performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        CompoundButton wifiCheck = settings.findViewById(R.id.settings_wifi_check);
        assertFalse(wifiCheck.isChecked());
        wifiCheck.performClick();
        assertTrue(main.getSharedPreferences("Preferences", 0).getBoolean("wifi_check", false));

        // The details screen is not recreated, so the setting must be read again at tap time.
        details.binding.trailerButton.performClick();
        assertNull("the trailer played on mobile data", shadowOf(details).getNextStartedActivity());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The bt_getcode view tells this dialog apart from any other dialog the screen may show.
        assertNotNull("not the Wi-Fi warning", warning.findViewById(R.id.bt_getcode));
    }
}
