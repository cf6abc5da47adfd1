package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selnodex.Launch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.CatalogueServer;

/** "Forgot password" from the login screen: the email reaches the server's reset route and the success view shows. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void resetEmailIsSent() throws Exception {
        LoginActivity login = Launch.loginScreen();
        // The stand-in seeds no account: one is registered through the app's register route.
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();

        login.binding.forgotPassword.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordForget.class.getName(), open.getComponent().getClassName());
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, open).setup().get();

        // An unknown email: the server refuses, the user is told and the form comes back.
        forget.binding.emailLayout.getEditText().setText("nobody@example.com");
        forget.binding.sendButton.performClick();
        assertTrue("the form never came back", Launch.waitFor(() -> "No Email Match was found".equals(ShadowToast.getTextOfLatestToast())
                && forget.binding.formView.getVisibility() == View.VISIBLE && forget.binding.successView.getVisibility() != View.VISIBLE));

        forget.binding.emailLayout.getEditText().setText("ann@example.com");
        forget.binding.sendButton.performClick();
        assertTrue("the success view never showed", Launch.waitFor(() -> forget.binding.successView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, forget.binding.formView.getVisibility());
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /password/email") && r.contains("ann@example.com")));
        assertTrue("no reset token issued", CatalogueServer.passwordResetToken("ann@example.com") != null);
    }
}
