// Stand-in for Google Cast's CastStateListener (the Cast SDK is not served here): the callback the
// app's screens implement for cast state changes. The stand-in finds no device, so nothing calls
// it.
package com.google.android.gms.cast.framework;

public interface CastStateListener {

    void onCastStateChanged(int newState);
}
