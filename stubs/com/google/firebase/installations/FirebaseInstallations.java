// Stand-in for Firebase Installations (Firebase is not rebuilt here), reached only through a
// library-internal case merged into the app's dispatchers: plain, it registers nothing. Under their
// shrunk names, m is the lock shared by instances and b(forceRefresh) the refresh, a no-op.
package com.google.firebase.installations;

public class FirebaseInstallations {

    public static final Object m = new Object();

    private FirebaseInstallations() {
    }

    public void b(boolean forceRefresh) {
    }
}
