package app.managers;

import android.content.SharedPreferences;

import app.model4.LoginResponse;
import app.ui.AppConfig;

/**
 * The login store: keeps the session the login routes returned and publishes its access token in
 * {@link AppConfig#token}, which the request headers carry.
 */
public class DownloadManager extends AccountStore {

    public DownloadManager(SharedPreferences preferences) {
        super(preferences);
        prepare();
    }

    /** Stores the session of a successful login and starts sending its token. */
    public void saveLogin(LoginResponse login) {
        preferences.edit().putString(KEY_LOGIN, GSON.toJson(login)).apply();
        AppConfig.token = login.getAccessToken();
    }

    /** Puts the stored token where the request headers read it. */
    public void prepare() {
        AppConfig.token = getAuth().getAccessToken();
    }

    /** Forgets the session (sign-out). */
    public void clear() {
        preferences.edit().remove(KEY_LOGIN).apply();
        AppConfig.token = null;
    }
}
