package prefs;

/**
 * Where the ringtone preference of the download settings reads the chosen notification sound.
 */
public interface RingtonePreferenceSource {

    /** The sound's Uri as text: null for the system default, empty for silent. */
    String getNotifySound();
}
