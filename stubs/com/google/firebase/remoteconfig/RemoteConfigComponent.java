// Stand-in for Firebase Remote Config's RemoteConfigComponent (Firebase is not rebuilt here): holds
// the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    public RemoteConfigComponent() {
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
