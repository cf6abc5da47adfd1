/*
 * Builds the home view model by hand, without the app's injection, and sends a suggestion through
 * it. Shared preferences get the server address and an api code. The preferences, a Room database,
 * and the api and remote clients go into the repository, which is handed to the generated factory.
 * The test calls loadHome with a title and a message and pumps the main looper until homeData
 * holds a reply. It then checks that the server logged a POST to the suggest route for that api
 * code, carrying both fields.
 */
package com.selnodex.ui.viewmodels;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.room.Room;

import app.api.ApiClients;
import app.managers.ProfilePreferences;
import com.selnodex.data.local.EasyPlexDatabase;
import core.AppContext;
import remote.RemoteService;
import repository.ApiService;
import server.CatalogueServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The suggestion form of the home screen: the title and message reach the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void suggestionIsSentWithTheApiCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("Preferences", 0);
        // commit writes synchronously, so the address and api code are in place before the
        // settings and clients below are created.
        prefs.edit().putString("base_url", CatalogueServer.start()).putString("api_code", "home-code").commit();
        AppContext settings = new AppContext(prefs);
        // allowMainThreadQueries keeps Room from throwing when a DAO is called on the test's own
        // thread.
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        // Two types share the name ApiService. The repository is repository.ApiService, and its
        // first argument is the app.api client, hence the cast.
        ApiService repository = new ApiService((app.api.ApiService) ApiClients.getService(),
                ApiClients.retrofit.create(RemoteService.class), settings, new ProfilePreferences(prefs),
                database.historyDao(), database.mediaDao(), database.streamDao(), database.downloadDao());
        // The factory takes providers, so lambdas supply the instances already built here.
        HomeViewModel viewModel = (HomeViewModel) new HomeViewModel_Factory(() -> repository, () -> settings).get();

        viewModel.loadHome("Night Trains", "Please add the whole series");
        // Polls for up to 10 s. Idling the main looper delivers posted LiveData values, and the 20
        // ms sleep leaves time for network threads. On a timeout the assertion below fails.
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.homeData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("no reply reached the home screen", viewModel.homeData.getValue());
        // The fields are matched as "title=" and "message=" pairs in the logged request, and the
        // api code must sit in the path.
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream().anyMatch(r ->
                r.startsWith("POST /suggest/home-code") && r.contains("title=Night Trains")
                        && r.contains("message=Please add the whole series")));
    }
}
