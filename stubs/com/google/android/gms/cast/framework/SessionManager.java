// Stand-in for Google Cast's SessionManager (the Cast SDK is not served here). Cast finds no
// device: getCurrentCastSession is null until a test connects one with connectDeviceForTest, and
// again after endCurrentSession.
package com.google.android.gms.cast.framework;

public class SessionManager {

    private CastSession currentCastSession;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /** For tests only: connects a cast device and returns its session, now the current one. */
    public CastSession connectDeviceForTest() {
        endCurrentSession(true);
        CastSession session = new CastSession();
        session.connected = true;
        currentCastSession = session;
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        if (currentCastSession != null) {
            currentCastSession.connected = false;
            currentCastSession = null;
        }
    }
}
