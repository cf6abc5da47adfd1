package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.data.ContinueItem;
import app.managers.DownloadManager;
import app.model4.LoginResponse;
import core.AppContext;
import server.CatalogueServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register, sign in, and the next requests carry the user's token (ApiHeaderInterceptor). */
@RunWith(RobolectricTestRunner.class)
public class SignedInRequestsTest {

    private SharedPreferences prefs;

    @Before
    public void pointAtServer() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        prefs.edit().putString("base_url", CatalogueServer.start()).commit();
        new AppContext(prefs);
    }

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void signedInUserIsNamedOnLaterRequests() {
        ApiService api = (ApiService) ApiClients.getService();
        api.register("Ann Tester", "ann@example.test", "secret12").blockingFirst();
        LoginResponse login = api.login("ann@example.test", "secret12").blockingFirst();

        new DownloadManager(prefs).saveLogin(login);
        ContinueItem user = api.getUser().blockingFirst();

        assertEquals("Ann Tester", user.getName());
        assertTrue(CatalogueServer.requests().contains("GET /user"));
    }
}
