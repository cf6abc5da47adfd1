/*
 * Checks the access-code gate on the login screen while CatalogueServer requires a code. A wrong
 * code leaves the login form hidden and stores nothing. The right code shows the form, is kept
 * under access_code in the "Preferences" shared preferences, and is sent in a POST to
 * /passwordcheck. A second LoginActivity then reaches the login form without the code step, using
 * the kept code.
 */
package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.selnodex.Launch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.CatalogueServer;

/** The server asks for the app's access code: a wrong code is refused, the right one opens the login form and is kept. */
@RunWith(RobolectricTestRunner.class)
public class AccessCodeTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void accessCodeGatesTheLoginForm() throws Exception {
        // The server is started and told to require the code before the login screen opens, so the
        // screen's first check already sees the requirement.
        CatalogueServer.start();
        CatalogueServer.requireAccessCode("4321");
        LoginActivity login = Launch.loginScreen();
        assertEquals(View.VISIBLE, login.binding.accessCodeLayout.getVisibility());
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());

        // The code is typed into the emailLayout field; the test uses no separate code field.
        login.binding.emailLayout.getEditText().setText("1111");
        login.binding.accessCodeButton.performClick();
        assertTrue("no answer to a wrong code", Launch.waitFor(() -> "Invalid access code".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, login.binding.loginLayout.getVisibility());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // A refused code must leave no access_code key behind.
        assertNull(prefs.getString("access_code", null));

        login.binding.emailLayout.getEditText().setText("4321");
        login.binding.accessCodeButton.performClick();
        assertTrue("the right code never opened the login form", Launch.waitFor(() -> login.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, login.binding.accessCodeLayout.getVisibility());
        assertEquals("4321", prefs.getString("access_code", null));
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /passwordcheck") && r.contains("4321")));

        // The next time, the kept code is checked again and the login form follows without the code form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new activity reads the same shared preferences, so nothing is typed this time.
        assertTrue("the kept code was not accepted", Launch.waitFor(() -> again.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, again.binding.accessCodeLayout.getVisibility());
    }
}
