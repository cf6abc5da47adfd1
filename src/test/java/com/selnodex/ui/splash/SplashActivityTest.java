/*
 * Launches the splash screen against a started CatalogueServer and steps time forward until it
 * hands over to the main activity. It then checks the settings the splash stored and builds that
 * main activity from the handed-over intent.
 */
package com.selnodex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selnodex.ui.base.BaseActivity;

import core.AppContext;
import server.CatalogueServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void launcherStoresTheSettingsThenOpensBaseActivityAndLeaves() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("base_url", CatalogueServer.start()).putString("api_code", "splash").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts at creation; the handover waits for the splash delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Each pass sleeps briefly so background work can finish, then advances the main looper by
        // SPLASH_DELAY so delayed posts run; the loop stops at the first started intent or after
        // 10 seconds of real time.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // A non-null directors setting shows the settings response was written to Preferences.
        assertNotNull("the settings were not stored", new AppContext(splash.getSharedPreferences("Preferences", 0))
                .getSettings().getDirectorsEnabled());
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertNotNull(main.getSupportActionBar());
    }
}
