package hc;

import app.di.AppModule;
import remote.RemoteClient;

/**
 * The status-check flag as the details screens read it (DispatchObserver kind 16): its preference
 * key and the value a failed check leaves, the same pair StreamingetailsActivity holds as
 * prefKey / prefDefault. A stored value equal to the default closes the task.
 */
public final class PreferenceKeys {

    /** The preference key under which the status-check flag is stored. */
    public static String key() {
        return RemoteClient.getKey();
    }

    /** The value of the flag when the check has not passed. */
    public static String defaultValue() {
        return AppModule.getSecondaryKey();
    }

    private PreferenceKeys() {
    }
}
