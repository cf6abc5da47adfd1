package app.managers;

import android.content.SharedPreferences;

import app.data.ContinueItem;
import app.model4.SubscriptionStatus;
import app.model4.UserProfile;

/**
 * The user store: the signed-in user as the user route returned it (read back through the account
 * getters), whether the account holds a subscription, and the profile picked on the profiles
 * screen, which that screen writes through {@link #editor} as profile_id, profile_name and
 * profile_avatar.
 */
public class ProfilePreferences extends AccountStore {

    /** Keys in the "Preferences" file. */
    public static final String KEY_SUBSCRIBED = "subscribed";
    public static final String KEY_PROFILE_ID = "profile_id";
    public static final String KEY_PROFILE_NAME = "profile_name";
    public static final String KEY_PROFILE_AVATAR = "profile_avatar";

    public final SharedPreferences.Editor editor;

    public ProfilePreferences(SharedPreferences preferences) {
        super(preferences);
        this.editor = preferences.edit();
    }

    /** Stores the signed-in user. */
    public void save(ContinueItem user) {
        preferences.edit().putString(KEY_USER, GSON.toJson(user)).apply();
    }

    public void saveUser(ContinueItem user) {
        save(user);
    }

    /** Stores the account's subscription state (account/isSubscribed). */
    public void save(SubscriptionStatus status) {
        preferences.edit().putInt(KEY_SUBSCRIBED, status.getStatus()).apply();
    }

    /** Stores that the account holds no subscription (it ran out, or was cancelled). */
    public void saveUnsubscribed() {
        preferences.edit().putInt(KEY_SUBSCRIBED, 0).apply();
    }

    /** The profile picked on the profiles screen, never null (no id while none is picked). */
    public UserProfile getProfile() {
        UserProfile profile = new UserProfile();
        if (preferences.contains(KEY_PROFILE_ID)) {
            profile.setId(preferences.getInt(KEY_PROFILE_ID, 0));
        }
        profile.setName(preferences.getString(KEY_PROFILE_NAME, null));
        profile.setAvatar(preferences.getString(KEY_PROFILE_AVATAR, null));
        return profile;
    }

    /** The subscription state of the account. */
    public Subscription tokenStore() {
        return new Subscription(preferences.getInt(KEY_SUBSCRIBED, 0));
    }

    /** Forgets the user and the subscription state (sign-out); the picked profile stays. */
    public void clear() {
        preferences.edit().remove(KEY_USER).remove(KEY_SUBSCRIBED).apply();
    }

    /** The subscription state as the premium checks read it. */
    public static final class Subscription {

        private final int status;

        public Subscription(int status) {
            this.status = status;
        }

        /** 1 when the account holds a subscription, 0 otherwise. */
        public int tokenCount() {
            return status == 1 ? 1 : 0;
        }
    }
}
