package util;

import android.content.Context;

import app.managers.DownloadManager;

/**
 * Reads the signed-in user's access token from a screen, for requests that take it as an argument.
 */
public final class AuthUtils {

    private AuthUtils() {
    }

    /** The access token stored by the last login, null when signed out. */
    public static String getToken(Context context) {
        return new DownloadManager(context.getSharedPreferences("Preferences", 0)).getAuth().getAccessToken();
    }
}
