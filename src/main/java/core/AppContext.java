package core;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.settings.SettingsResponse;
import app.ui.AppConfig;

/**
 * The settings store: keeps the app settings the server sent (as JSON in the private "Preferences"
 * file) and hands them out with the API code filled in. Every store over the same file sees the
 * same settings; changes made on the returned object (the Unity fallback of the home screen, the
 * stream headers) stay in memory until the next {@link #saveSettings}.
 *
 * <p>Building a store also loads the server addresses into {@link AppConfig}.
 */
public class AppContext {

    /** Key of the settings JSON in the "Preferences" file. */
    public static final String KEY_SETTINGS = "settings";

    private static final Gson GSON = new Gson();

    /** The settings last read or saved, and the JSON they were read from. */
    private static SettingsResponse cached;
    private static String cachedJson;

    public final SharedPreferences preferences;

    public AppContext(SharedPreferences preferences) {
        this.preferences = preferences;
        AppConfig.load(preferences);
    }

    /** The stored settings, never null (empty settings before the server has sent any). */
    public SettingsResponse getSettings() {
        String json = preferences.getString(KEY_SETTINGS, null);
        synchronized (AppContext.class) {
            if (cached == null || !same(json, cachedJson)) {
                SettingsResponse settings = json == null ? null : GSON.fromJson(json, SettingsResponse.class);
                cached = settings != null ? settings : new SettingsResponse();
                cachedJson = json;
            }
            String code = preferences.getString(AppConfig.KEY_API_CODE, AppConfig.apiCode);
            if (!same(code, cached.apiKey)) {
                cached.setApiCode(code);
            }
            return cached;
        }
    }

    /** Stores the settings the server sent. */
    public void saveSettings(SettingsResponse settings) {
        String json = GSON.toJson(settings);
        preferences.edit().putString(KEY_SETTINGS, json).apply();
        synchronized (AppContext.class) {
            cached = settings;
            cachedJson = json;
        }
    }

    /** Forgets the stored settings (sign-out); the next start fetches them again. */
    public void clear() {
        preferences.edit().remove(KEY_SETTINGS).apply();
        synchronized (AppContext.class) {
            cached = null;
            cachedJson = null;
        }
    }

    /*
     * The settings under the other names the callers read them by. The session, user, auth and
     * token names are the ones whose {code} fields (token, id, accessToken) feed the routes.
     */

    public SettingsResponse getSession() {
        return getSettings();
    }

    public SettingsResponse getUser() {
        return getSettings();
    }

    public SettingsResponse getPrefs() {
        return getSettings();
    }

    public SettingsResponse settings() {
        return getSettings();
    }

    public SettingsResponse get() {
        return getSettings();
    }

    public SettingsResponse getPreferences() {
        return getSettings();
    }

    public SettingsResponse getAuth() {
        return getSettings();
    }

    public SettingsResponse getUserAuth() {
        return getSettings();
    }

    public SettingsResponse getUserInfo() {
        return getSettings();
    }

    public SettingsResponse getToken() {
        return getSettings();
    }

    /** Key of the label of the resume row on the details screens. */
    public static final String KEY_RESUME_TITLE = "resume_title";

    /** The label of the resume row on the details screens: the stored one, else "Resume". */
    public String getResumeTitle() {
        return preferences.getString(KEY_RESUME_TITLE, "Resume");
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
