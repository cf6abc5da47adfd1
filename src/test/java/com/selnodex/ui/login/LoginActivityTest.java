package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.users.UserProfiles;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.home.HomeFragment2;
import server.CatalogueServer;

/** Sign-in from the home drawer: the email and password reach the server, the token is kept, the app opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void emailAndPasswordSignIn() throws Exception {
        // The device is online (the home screen sets its drawer's login button only then).
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home content never showed", Launch.waitFor(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        home.drawerHeaderBinding.loginButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        // The stand-in seeds no account: one is registered through the app's register route.
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();

        // Wrong password: the server refuses, the form comes back and nothing is stored.
        Launch.signIn(login, "ann@example.com", "wrong12");
        assertTrue("the form never came back", Launch.waitFor(() -> login.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertNull(login.authManager.getAuth().getAccessToken());

        login.binding.passwordLayout.getEditText().setText("secret1");
        login.binding.loginButton.performClick();
        Intent[] next = new Intent[1];
        assertTrue("no screen opened after sign-in", Launch.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /login") && r.contains("ann@example.com") && r.contains("secret1")));
        assertNotNull("no token stored", login.authManager.getAuth().getAccessToken());
        // The stand-in's settings enable profiles, so the app opens on the profiles screen.
        assertEquals(UserProfiles.class.getName(), next[0].getComponent().getClassName());
    }
}
