package app.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.data.ContinueItem;
import app.model4.LoginResponse;

/**
 * What the account stores over the private "Preferences" file share: reading the signed-in account,
 * that is the session the login routes returned (its access token) with the user the user route
 * returned attached. While signed out the account has no token and no user, but is never null.
 */
public abstract class AccountStore {

    /** Keys in the "Preferences" file. */
    public static final String KEY_LOGIN = "login";
    public static final String KEY_USER = "user";

    protected static final Gson GSON = new Gson();

    public final SharedPreferences preferences;

    protected AccountStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The signed-in account, never null. */
    public LoginResponse getAuth() {
        String json = preferences.getString(KEY_LOGIN, null);
        LoginResponse login = json == null ? null : GSON.fromJson(json, LoginResponse.class);
        if (login == null) {
            login = new LoginResponse();
        }
        String user = preferences.getString(KEY_USER, null);
        login.setUser(user == null ? null : GSON.fromJson(user, ContinueItem.class));
        return login;
    }

    // The account under the other names the callers read it by.

    public LoginResponse get() {
        return getAuth();
    }

    public LoginResponse getToken() {
        return getAuth();
    }

    public LoginResponse getLogin() {
        return getAuth();
    }

    public LoginResponse getUserToken() {
        return getAuth();
    }

    public LoginResponse getUserData() {
        return getAuth();
    }

    public LoginResponse getUser() {
        return getAuth();
    }

    public LoginResponse getUserInfo() {
        return getAuth();
    }

    public LoginResponse getUserAuth() {
        return getAuth();
    }

    public LoginResponse getCurrent() {
        return getAuth();
    }

    public LoginResponse getCurrentUser() {
        return getAuth();
    }
}
