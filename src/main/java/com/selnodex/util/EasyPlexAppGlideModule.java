package com.selnodex.util;

import app.glide.AbstractGlideModule;

/** The app's own Glide module: Glide's defaults, no extra components. */
public final class EasyPlexAppGlideModule extends AbstractGlideModule {
}
