/*
 * Runs the profile delete flow under Robolectric against the local catalogue server. The test
 * registers and signs in through the login screen, then builds the profiles activity from the
 * intent that sign-in started. It adds a second profile, switches to edit mode and presses that
 * profile's delete button. It then checks that the list, the server's request log and a fresh
 * fetch of the user all agree that only the first profile is left. The @After hook stops the
 * server so the next test starts its own.
 */
package com.selnodex.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CatalogueServer;

/** Profiles screen, Edit, delete on a profile: it leaves the list and the account on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDeleteTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void deletingAProfileRemovesItFromTheListAndTheServer() throws Exception {
        LoginActivity login = Launch.loginScreen();
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        Launch.signIn(login, "ann@example.com", "secret1");
        // A one-slot array lets the waitFor lambda hand back the started intent, because a lambda
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue("no screen opened after sign-in", Launch.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next[0]).setup().get();
        assertTrue("the profiles never showed", Launch.waitFor(() -> profiles.binding.profilesList.getChildCount() == 1));
        profiles.binding.profileNameInput.getEditText().setText("Kids");
        profiles.binding.addButton.performClick();
        assertTrue("the added profile never showed", Launch.waitFor(() -> profiles.binding.profilesList.getChildCount() == 2));
        // The id is read before deleting because the DELETE path must end with it. Position 1 is
        // the added profile; position 0 holds the account's own.
        int kidsId = (int) profiles.adapter.profiles.get(1).getId();

        profiles.binding.editButton.performClick();
        View[] delete = new View[1];
        // Edit mode can rebind the rows later, so each poll looks the holder up again and treats a
        // missing holder as not ready yet, until the button exists and is visible.
        assertTrue("no delete button in edit mode", Launch.waitFor(() -> {
            RecyclerView.ViewHolder kids = profiles.binding.profilesList.findViewHolderForAdapterPosition(1);
            delete[0] = kids == null ? null : kids.itemView.findViewById(R.id.profile_delete);
            return delete[0] != null && delete[0].getVisibility() == View.VISIBLE;
        }));
        delete[0].performClick();

        assertTrue("the deleted profile stayed in the list", Launch.waitFor(() -> profiles.binding.profilesList.getChildCount() == 1));
        assertEquals("Ann", profiles.adapter.profiles.get(0).getName());
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("DELETE /user/profile/delete/" + kidsId)));
        // Fetches the user again from the server, so the count reflects the server's state and not
        // the adapter's copy.
        assertEquals(1, profiles.apiClient.service.getUser().blockingFirst().getProfiles().size());
    }
}
