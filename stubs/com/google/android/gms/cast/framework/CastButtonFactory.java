// Stand-in for Google Cast's CastButtonFactory (the Cast SDK is not served here). With no cast
// device found there are no routes to offer, so setting up a MediaRouteButton changes nothing.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
