package androidx.activity;

import android.content.Intent;
import android.os.Bundle;

import app.managers.ProfilePreferences;

/**
 * The app's outlined helpers of f_2.kt that the Java callers use. f_2.kt itself also holds library
 * internals (Compose, Bouncy Castle, ExoPlayer DRM) that can't compile here, so it stays out of the
 * build and these two stand in its place, with the same bodies.
 */
public final class f_2 {

    private f_2() {
    }

    /** The subscription state the premium checks compare with 1. */
    public static int f(ProfilePreferences profilePreferences) {
        return profilePreferences.tokenStore().tokenCount();
    }

    /** Puts the extra on intent and hands back a new, empty headers bundle. */
    public static Bundle g(Intent intent, String str, String str2) {
        intent.putExtra(str, str2);
        return new Bundle();
    }
}
