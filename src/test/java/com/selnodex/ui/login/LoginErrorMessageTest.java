package com.selnodex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.home.HomeFragment2;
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();

        login.binding.loginEmailLayout.getEditText().setText("ann@example.com");
        login.binding.passwordLayout.getEditText().setText("wrong12");
        login.binding.loginButton.performClick();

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
