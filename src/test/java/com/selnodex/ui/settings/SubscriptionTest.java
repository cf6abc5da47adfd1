/*
 * Checks how a signed-in account's subscription state reaches the integer "subscribed" flag of the
 * shared "Preferences" store and the settings screen. Each test calls signIn first, which points
 * the app at a freshly started CatalogueServer and stores a login. makeSubscriber then gives that
 * account a plan, a payment method and a day count before the main screen starts, so the startup
 * requests see it. Assertions pair the stored flag with the recorded server requests and with
 * which of the cancel and subscribe rows settings shows. The requested helper matches request
 * lines by prefix.
 */
package com.selnodex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.api.ApiClients;
import app.home.HomeFragment2;
import app.managers.DownloadManager;
import app.ui.AppConfig;
import server.CatalogueServer;

/**
 * The subscription of a signed-in account: at start the app asks for it and checks a subscriber's
 * expiry; a subscriber cancels it from the settings. The stand-in makes an account a subscriber
 * only on this test's own call (makeSubscriber); each test signs in by storing the login itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Read by every test; signIn writes base_url to this same file, and the app keeps the
     * subscribed flag here.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void cardSubscriberIsCheckedAtStartAndCancelsFromSettings() throws Exception {
        signIn();
        CatalogueServer.makeSubscriber("ann@example.com", "Monthly", "stripe", 30);
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // Polls until the login view model publishes an expiry result; status 0 together with a
        // stored flag of 1 means a 30-day plan survived its check.
        assertTrue("the expiry was never checked", Launch.waitFor(() -> home.loginViewModel.expiryResult.getValue() != null));
        assertEquals(0, home.loginViewModel.expiryResult.getValue().getStatus());
        assertEquals("a running subscription ended at its expiry check", 1, prefs.getInt("subscribed", 0));

        SettingsActivity settings = openSettings(main);
        View cancel = settings.findViewById(R.id.settings_cancel_subscription);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.settings_subscribe).getVisibility());
        cancel.performClick();

        // The default of 1 makes the wait pass only once a 0 has really been written; a missing
        // key would still read as subscribed.
        assertTrue("the subscription was never cancelled", Launch.waitFor(() -> prefs.getInt("subscribed", 1) == 0));
        assertTrue(CatalogueServer.requests().toString(), requested("GET /cancelSubscription"));
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_subscribe).getVisibility());
        // A blocking call straight to the server shows the cancellation reached the account, not
        // just the stored flag.
        assertEquals(0, settings.loginViewModel.authRepository.api.isSubscribed().blockingFirst().getStatus());
    }

    @Test
    public void paypalSubscriberCancelsThroughPaypal() throws Exception {
        signIn();
        CatalogueServer.makeSubscriber("ann@example.com", "Monthly", "paypal", 30);
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // The account (with how it was paid) is kept once the home screen has read it.
        assertTrue("the subscription was never kept", Launch.waitFor(() -> prefs.getInt("subscribed", 0) == 1
                && home.appPrefs.getAuth().getUser() != null));

        SettingsActivity settings = openSettings(main);
        settings.findViewById(R.id.settings_cancel_subscription).performClick();

        assertTrue("the subscription was never cancelled", Launch.waitFor(() -> prefs.getInt("subscribed", 1) == 0));
        // Because requests are matched by prefix, the request line must carry this payment
        // method's own cancel route.
        assertTrue(CatalogueServer.requests().toString(), requested("GET /cancelSubscriptionPaypal"));
        assertEquals(0, settings.loginViewModel.authRepository.api.isSubscribed().blockingFirst().getStatus());
    }

    @Test
    public void subscriptionThatRanOutEndsAtItsExpiryCheck() throws Exception {
        signIn();
        // A day count of -1 gives a plan that has already run out before the startup expiry check.
        CatalogueServer.makeSubscriber("ann@example.com", "Monthly", "stripe", -1);
        BaseActivity main = Launch.mainScreen();
        assertTrue("the expiry was never checked", Launch.waitFor(() -> requested("GET /subscription/checkexpiration")));
        assertTrue("the subscription that ran out was kept", Launch.waitFor(() -> prefs.getInt("subscribed", 1) == 0));
        SettingsActivity settings = openSettings(main);
        assertEquals(View.GONE, settings.findViewById(R.id.settings_cancel_subscription).getVisibility());
    }

    @Test
    public void unpaidAccountStaysUnpaid() throws Exception {
        signIn();
        BaseActivity main = Launch.mainScreen();
        // Waiting on contains means the key has been written, so the getInt below reads a stored
        // value rather than its default of 1.
        assertTrue("the subscription was never asked for", Launch.waitFor(() -> prefs.contains("subscribed")));
        assertEquals(0, prefs.getInt("subscribed", 1));
        // With no plan on the account, the expiry route is never called.
        assertTrue(CatalogueServer.requests().toString(), !requested("GET /subscription/checkexpiration"));
        SettingsActivity settings = openSettings(main);
        assertEquals(View.GONE, settings.findViewById(R.id.settings_cancel_subscription).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_subscribe).getVisibility());
    }

    /** Registers Ann on the stand-in and keeps her login, as the login screen would; the device is online. */
    private void signIn() {
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability, so the device counts as online.
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
        prefs.edit().putString("base_url", CatalogueServer.start()).commit();
        // AppConfig.load runs after the commit, so it picks up the new base_url before the API
        // client is fetched.
        AppConfig.load(prefs);
        app.api.ApiService api = (app.api.ApiService) ApiClients.getService();
        api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        // The account is registered and logged in over the server's routes, and the returned login
        // is stored the way the app stores its own.
        new DownloadManager(prefs).saveLogin(api.login("ann@example.com", "secret1").blockingFirst());
    }

    private static SettingsActivity openSettings(BaseActivity main) {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        home.binding.navHeader.menuButton.performClick();
        // The drawer button's intent is consumed here and used to build the settings activity,
        // which Robolectric does not start by itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    private static boolean requested(String start) {
        return CatalogueServer.requests().stream().anyMatch(r -> r.startsWith(start));
    }
}
