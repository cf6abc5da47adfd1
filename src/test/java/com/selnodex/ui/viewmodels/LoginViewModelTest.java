/*
 * Covers the login view model for an account that is already signed in. Before each test, a fresh
 * server is started, an account is registered and logged in, and the login reply is saved through
 * DownloadManager over the shared preferences. A repository is then built from the api client, a
 * remote service, those preferences and Room DAOs, and handed to the generated factory. One test
 * loads the profile and reads its name. The other runs the expiry check and confirms that the
 * server was asked but no answer was posted. The await helper pumps the main looper so LiveData
 * values arrive.
 */
package com.selnodex.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.room.Room;

import app.api.ApiClient;
import app.api.ApiClients;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import com.selnodex.data.local.EasyPlexDatabase;
import core.AppContext;
import remote.RemoteService;
import server.CatalogueServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The signed-in account: its profile, and the subscription expiry check. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /**
     * Rebuilt by signIn before every test, so no state carries over between tests.
     */
    private LoginViewModel viewModel;

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("Preferences", 0);
        prefs.edit().putString("base_url", CatalogueServer.start()).commit();
        AppContext settings = new AppContext(prefs);
        app.api.ApiService api = (app.api.ApiService) ApiClients.getService();
        // blockingFirst makes registration finish before login, and login finish before its reply
        // is saved.
        api.register("Ann Tester", "ann@example.test", "secret12").blockingFirst();
        new DownloadManager(prefs).saveLogin(api.login("ann@example.test", "secret12").blockingFirst());
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        ApiClient repository = new ApiClient(api, ApiClients.retrofit.create(RemoteService.class), settings,
                new ProfilePreferences(prefs), database.historyDao(), database.mediaDao(), database.streamDao(),
                database.downloadDao());
        // The factory takes a provider, so the lambda returns the one repository built above.
        viewModel = (LoginViewModel) new LoginViewModel_Factory(() -> repository).get();
    }

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void profileOfTheSignedInUser() throws Exception {
        viewModel.loadProfile();
        // profileResult is checked after waiting, because the reply is posted from a network
        // thread.
        await(() -> viewModel.profileResult.getValue() != null);

        assertNotNull(viewModel.profileResult.getValue());
        assertEquals("Ann Tester", viewModel.profileResult.getValue().getName());
    }

    @Test
    public void unpaidAccountGetsNoExpiryAnswer() throws Exception {
        viewModel.checkExpiry();
        // Waits until the request has reached the server, so the null check below is not made
        // before the call was even sent.
        await(() -> CatalogueServer.requests().stream().anyMatch(r -> r.contains("checkexpiration")));
        // Then waits one more second, so any late reply would have been posted before asserting
        // that none came.
        long settled = System.currentTimeMillis() + 1_000;
        // await also idles the main looper on each pass, so a posted value would be delivered
        // during this wait.
        await(() -> System.currentTimeMillis() > settled);

        assertTrue(CatalogueServer.requests().stream().anyMatch(r -> r.contains("checkexpiration")));
        assertNull(viewModel.expiryResult.getValue());
    }

    /**
     * Polls the condition for up to 10 s, idling the main looper and sleeping 20 ms per pass. It
     * returns quietly on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
