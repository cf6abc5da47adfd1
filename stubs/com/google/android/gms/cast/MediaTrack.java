// Stand-in for Google Cast's MediaTrack (the Cast SDK is not served here). The app only hands an
// empty list of tracks to MediaInfo.Builder.setMediaTracks, so no track is ever made.
package com.google.android.gms.cast;

public final class MediaTrack {

    private MediaTrack() {
    }
}
