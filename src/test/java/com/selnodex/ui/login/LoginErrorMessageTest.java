package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();

        Launch.signIn(login, "ann@example.com", "wrong12");

        assertTrue("no error dialog", Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(login.getString(R.string.login_error_message), text(shown.getWindow().getDecorView()));
    }

    /** The words a view shows (its text views' texts, joined). */
    private static String text(View view) {
        if (view instanceof TextView && !(view instanceof Button)) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
