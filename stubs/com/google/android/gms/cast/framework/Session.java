// Stand-in for Google Cast's Session (the Cast SDK is not served here): a session with a cast
// device, connected while the device is. Only CastSession, made by SessionManager, extends it.
package com.google.android.gms.cast.framework;

public abstract class Session {

    boolean connected;

    Session() {
    }

    public boolean isConnected() {
        return connected;
    }
}
