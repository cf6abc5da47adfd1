/*
 * Registers two accounts and signs in as the second. It then goes from home's menu button through
 * settings to the profile editor and saves the first account's e-mail. The server's refusal must
 * show a toast, and the editor must return to its form with loading hidden and the typed e-mail
 * still in the field.
 */
package com.selnodex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment2;
import server.CatalogueServer;

/** Settings, edit profile: an e-mail the server refuses (another account's) brings the form back with what was typed. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aRefusedEmailBringsTheFormBack() throws Exception {
        LoginActivity login = Launch.loginScreen();
        // Both accounts are registered first, each call blocking on its reply, because the e-mail
        // typed later has to belong to an existing account.
        login.authRepository.api.register("Bob", "bob@example.com", "secret2").blockingFirst();
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        Launch.signIn(login, "ann@example.com", "secret1");
        // The test waits for an access token so the screens that follow run as a signed-in user.
        assertTrue("never signed in", Launch.waitFor(() -> login.authManager.getAuth().getAccessToken() != null));
        BaseActivity main = Launch.mainScreen();
        ((HomeFragment2) main.getSupportFragmentManager().getFragments().get(0)).binding.navHeader.menuButton.performClick();
        // Robolectric starts no activity by itself, so each screen is built from the intent its
        // predecessor asked to start.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.settings_edit_profile).performClick();
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        editor.binding.emailLayout.getEditText().setText("bob@example.com");
        editor.binding.saveButton.performClick();

        // The toast text is compared exactly, including its double space and its trailing space.
        assertTrue("no refusal shown", Launch.waitFor(() -> "Your profile is not  updated ! ".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, editor.binding.form.getVisibility());
        assertEquals(View.GONE, editor.binding.loading.getVisibility());
        assertEquals("bob@example.com", editor.binding.emailLayout.getEditText().getText().toString());
    }
}
