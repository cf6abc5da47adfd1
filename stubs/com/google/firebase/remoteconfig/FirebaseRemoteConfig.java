// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase is not rebuilt here): plain,
// it fetches nothing. Under their shrunk names, c is the executor that config tasks run on (here
// the calling thread) and a_2 is the task that stores new settings.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    public final Executor c = Runnable::run;

    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(
            new FirebaseRemoteConfigSettings.Builder());

    FirebaseRemoteConfig() {
    }
}
