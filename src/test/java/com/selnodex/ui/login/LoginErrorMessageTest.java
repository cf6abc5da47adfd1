/*
 * Registers an account through the app's own API, signs in with a wrong password, and checks that
 * the newest dialog is showing and that its text, as Launch.text collects it from the window,
 * equals the login_error_message string.
 */
package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.selnodex.Launch;
import com.selnodex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;

/** A refused sign-in shows the login error dialog, which says why. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorMessageTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aWrongPasswordShowsTheSignInErrorMessage() throws Exception {
        LoginActivity login = Launch.loginScreen();
        // blockingFirst waits for the registration, so the account exists before the sign-in.
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();

        Launch.signIn(login, "ann@example.com", "wrong12");

        // The dialog appears asynchronously after the server's refusal, so its presence is polled
        // for.
        assertTrue("no error dialog", Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(login.getString(R.string.login_error_message), Launch.text(shown.getWindow().getDecorView()));
    }
}
