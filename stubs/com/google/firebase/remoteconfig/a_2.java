// Stand-in for a Firebase Remote Config internal under the shrunk name a_2 (Firebase is not rebuilt
// here): the task behind setting a FirebaseRemoteConfig's settings. call() stores the settings in
// the config; the kind (0) picks nothing else.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {

    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public a_2(int kind, FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.configSettings = settings;
        return null;
    }
}
