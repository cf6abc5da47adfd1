/*
 * Supplies static values for the factories in this package. The two key getters each read a shared
 * client holder and then Base64-decode a fixed string. providePreferenceStore wraps the app's
 * "Preferences" shared-preferences file in an AppContext.
 */
package app.di;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import adrequest.KeyClient;
import okhttp3.OkHttpClient;
import core.AppContext;
import remote.RemoteClient;

public final class AppModule {

    public static String getPrimaryKey() {
        // reading the shared client initialises its holder class
        OkHttpClient client = KeyClient.httpClient;
        byte[] bytes = "MA==".getBytes(StandardCharsets.UTF_8);
        return new String(Base64.decode(bytes, Base64.DEFAULT));
    }
    public static String getSecondaryKey() {
        // reading the shared client initialises its holder class
        OkHttpClient client = RemoteClient.httpClient;
        byte[] bytes = "MA==".getBytes(StandardCharsets.UTF_8);
        return new String(Base64.decode(bytes, Base64.DEFAULT));
    }

    public static AppContext providePreferenceStore(Application application) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Each call builds a
        // new AppContext around the same named file.
        return new AppContext(application.getSharedPreferences("Preferences", 0));
    }
}
