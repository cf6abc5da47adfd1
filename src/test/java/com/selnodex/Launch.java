package com.selnodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.CatalogueServer;

/** Starts the app as the launcher does, against the catalogue stand-in, up to the main screen. */
public final class Launch {

    private Launch() {
    }

    public static BaseActivity mainScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("base_url", CatalogueServer.start()).putString("api_code", "test").commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
    }

    /** Online (the home drawer sets its login button only then), opens the sign-in screen from the drawer. */
    public static com.selnodex.ui.login.LoginActivity loginScreen() throws Exception {
        android.net.ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
        BaseActivity main = mainScreen();
        app.home.HomeFragment2 home = (app.home.HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.binding.scrollView.getVisibility() == android.view.View.VISIBLE);
        home.drawerHeaderBinding.loginButton.performClick();
        return Robolectric.buildActivity(com.selnodex.ui.login.LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until the condition holds (ten seconds at most); returns it. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }
}
