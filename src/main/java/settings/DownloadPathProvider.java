package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

import prefs.RingtonePreferenceSource;

/**
 * The download manager's settings, kept in the app's default shared preferences under the
 * pref_key_* keys: where downloads are saved, the notification sound, whether the CPU stays awake,
 * and the switches the download screens read directly through {@link #preferences}.
 */
public class DownloadPathProvider implements RingtonePreferenceSource {

    public static final String KEY_SAVE_DOWNLOADS_IN = "pref_key_save_downloads_in";
    public static final String KEY_NOTIFY_SOUND = "pref_key_notify_sound";
    public static final String KEY_CPU_DO_NOT_SLEEP = "pref_key_cpu_do_not_sleep";

    public final Context context;
    public final SharedPreferences preferences;

    public DownloadPathProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Uri (as text) of the folder downloads are saved in: the chosen one, otherwise the app's own
     * Download folder.
     */
    public String getDownloadPath() {
        String path = preferences.getString(KEY_SAVE_DOWNLOADS_IN, null);
        if (path != null && !path.isEmpty()) {
            return path;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return Uri.fromFile(dir).toString();
    }

    @Override
    public String getNotifySound() {
        return preferences.getString(KEY_NOTIFY_SOUND, null);
    }

    /**
     * The user agent downloads are sent with: the one chosen in the add-download dialog, otherwise
     * the system's HTTP agent.
     */
    public String getUserAgent() {
        String agent = preferences.getString(context.getString(com.selnodex.R.string.pref_key_user_agent), null);
        return agent != null ? agent : System.getProperty("http.agent");
    }

    /** True when downloads keep the CPU awake (off unless chosen). */
    public boolean cpuDoNotSleep() {
        return preferences.getBoolean(KEY_CPU_DO_NOT_SLEEP, false);
    }
}
