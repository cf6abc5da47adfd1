package preferences;

import androidx.preference.Preference;

/**
 * Runs the action of a tapped settings entry (the browser's "clear cache" and "delete cookies",
 * the ringtone picker): the dispatchers h0_2, n0_2 and k0_2 implement it for the settings screens.
 */
public interface PreferenceClickHandler {

    void d(Preference preference);
}
