/*
 * Checks the path from sign-in to profile choice against the local catalogue server. The test
 * registers and signs in, confirms that sign-in started the profiles screen, and builds that
 * screen from the same intent. It then adds a profile by name and taps its tile. The test checks
 * that the main activity opens and that the chosen id and name are written to the "Preferences"
 * store, which the screen's preferences wrapper reads back. The name helper reads a tile's label,
 * so a check can go by what is shown rather than by the adapter's data.
 */
package com.selnodex.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model4.UserProfile;
import server.CatalogueServer;

/** After sign-in the profiles screen lists the account's profiles; a tap picks one and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void tappingAProfileStoresItAndOpensTheApp() throws Exception {
        LoginActivity login = Launch.loginScreen();
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        Launch.signIn(login, "ann@example.com", "secret1");
        Intent[] next = new Intent[1];
        // getNextStartedActivity returns null until sign-in has launched something, so this polls
        // until the intent appears.
        assertTrue("no screen opened after sign-in", Launch.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(UserProfiles.class.getName(), next[0].getComponent().getClassName());
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next[0]).setup().get();

        // The account's own profile (the stand-in makes one at registration) shows as a tile.
        assertTrue("the profiles never showed", Launch.waitFor(() -> profiles.binding.profilesList.getChildCount() == 1));
        assertEquals("Ann", name(profiles, 0));
        // A second profile is added by name, as the screen's add button does.
        profiles.binding.profileNameInput.getEditText().setText("Kids");
        profiles.binding.addButton.performClick();
        assertTrue("the added profile never showed", Launch.waitFor(() -> profiles.binding.profilesList.getChildCount() == 2));
        // The whole request log is the failure message, so a miss shows what was sent instead. The
        // name must appear in the create request itself.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /user/profile/create") && r.contains("Kids")));
        assertEquals("Kids", name(profiles, 1));

        UserProfile kids = profiles.adapter.profiles.get(1);
        // The two ids must differ, or the stored id below could not show which profile was picked.
        assertNotEquals(profiles.adapter.profiles.get(0).getId(), kids.getId());
        // Clicks the tile's root view, as a user tap would, rather than calling the adapter.
        profiles.binding.profilesList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(profiles).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), open.getComponent().getClassName());
        // Picking a profile must also finish the profiles screen, not only start the next one.
        assertTrue(profiles.isFinishing());
        // The choice is kept in the app's preferences, where the rest of the app reads it.
        android.content.SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // A default of -1 keeps a missing key distinct from any real profile id.
        assertEquals((int) kids.getId(), stored.getInt("profile_id", -1));
        assertEquals("Kids", stored.getString("profile_name", null));
        // Reads the choice through the screen's own preferences object, so it must agree with the
        // raw keys checked above.
        assertEquals(kids.getId(), profiles.preferences.getProfile().getId());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, which would
     * fail here, so callers first wait for the child count.
     */
    private static String name(UserProfiles profiles, int position) {
        View tile = profiles.binding.profilesList.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) tile.findViewById(R.id.profile_name)).getText().toString();
    }
}
