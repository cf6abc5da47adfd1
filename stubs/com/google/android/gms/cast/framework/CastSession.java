// Stand-in for Google Cast's CastSession (the Cast SDK is not served here). SessionManager makes
// one only when a test connects a device (SessionManager.connectDeviceForTest); while connected it
// hands out its RemoteMediaClient, after that null.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
