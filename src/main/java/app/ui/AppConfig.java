package app.ui;

import android.content.SharedPreferences;

/**
 * The app's process-wide configuration: the server addresses and the API code (settings kept in the
 * private "Preferences" file, loaded by {@link #load}), the signed-in user's token that the request
 * headers carry, and the headers, subtitle and poster of the stream picked last.
 *
 * <p>No address is built in: until the settings name one, requests to a server fail. The same value
 * is published under every name the callers read it by.
 */
public final class AppConfig {

    /** Keys of the settings in the "Preferences" file. */
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_TMDB_BASE_URL = "tmdb_base_url";
    public static final String KEY_SUBTITLES_BASE_URL = "subtitles_base_url";
    public static final String KEY_API_CODE = "api_code";

    /** Key under which the login screen stores the access code the server accepted. */
    public static final String ACCESS_CODE_KEY = "access_code";

    /**
     * Built-in defaults of the "cuepoint" and "cuepointUrl" settings (LocalDataFactory,
     * LocalStoreFactory). Their values are not part of this source: the stored settings supply them.
     */
    public static final String DEFAULT_CUEPOINT = "";
    public static final String DEFAULT_CUEPOINT_URL = "";

    /** Address of the catalogue server, ending in "/" (null until the settings name one). */
    public static String baseUrl;
    public static String BASE_URL;

    /**
     * The catalogue server's address under the names the link resolver's configuration is copied
     * from (CastStreamHelper and its other names).
     */
    public static String appId;
    public static String HOSTS_KEY;
    public static String RESOLVER_ID;
    public static String EXTRACTOR_CONFIG;
    public static String receiverId;
    public static String configKey;
    public static String resolverKey;
    public static String resolverToken;
    public static String streamToken;
    public static String RESOLVER_VALUE;
    public static String MAIN_SERVER;

    /** Addresses of the movie-database and subtitle services. */
    public static String tmdbBaseUrl;
    public static String subtitlesBaseUrl;

    /** The code the catalogue routes carry in their {code} segment. */
    public static String apiCode;

    /** Access token of the signed-in user (null when signed out); sent as "Bearer" on requests. */
    public static String token;

    /**
     * Request headers of the stream picked last (null when it has none; origin is only replaced by
     * a non-empty value).
     */
    public static String header;
    public static String userAgent;
    public static String referer;
    public static String origin;

    /** Subtitle and poster of the video item picked last. */
    public static String selectedSubtitle;
    public static String selectedPoster;

    private AppConfig() {
    }

    /** Reads the addresses and the API code from the settings file (a missing key keeps the value). */
    public static void load(SharedPreferences preferences) {
        if (preferences.contains(KEY_BASE_URL)) {
            setBaseUrl(preferences.getString(KEY_BASE_URL, null));
        }
        if (preferences.contains(KEY_TMDB_BASE_URL)) {
            tmdbBaseUrl = withSlash(preferences.getString(KEY_TMDB_BASE_URL, null));
        }
        if (preferences.contains(KEY_SUBTITLES_BASE_URL)) {
            subtitlesBaseUrl = withSlash(preferences.getString(KEY_SUBTITLES_BASE_URL, null));
        }
        if (preferences.contains(KEY_API_CODE)) {
            apiCode = preferences.getString(KEY_API_CODE, null);
        }
    }

    /** Sets the catalogue server's address under all its names. */
    public static void setBaseUrl(String url) {
        String value = withSlash(url);
        baseUrl = value;
        BASE_URL = value;
        appId = value;
        HOSTS_KEY = value;
        RESOLVER_ID = value;
        EXTRACTOR_CONFIG = value;
        receiverId = value;
        configKey = value;
        resolverKey = value;
        resolverToken = value;
        streamToken = value;
        RESOLVER_VALUE = value;
        MAIN_SERVER = value;
    }

    private static String withSlash(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
