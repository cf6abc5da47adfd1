package com.selnodex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selnodex.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensBaseActivityAndLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertNotNull(main.getSupportActionBar());
    }
}
