package security;

import hc.PreferenceKeys;

/**
 * The status-check flag as the season list reads it: its preference key and the value a failed
 * check leaves (the pair of {@link PreferenceKeys}). A stored value equal to the default closes
 * the screen.
 */
public final class Verification {

    private Verification() {
    }

    /** The preference key under which the status-check flag is stored. */
    public static String getKey() {
        return PreferenceKeys.key();
    }

    /** The value of the flag when the check has not passed. */
    public static String getDefaultValue() {
        return PreferenceKeys.defaultValue();
    }
}
