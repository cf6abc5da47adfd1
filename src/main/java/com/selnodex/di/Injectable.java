package com.selnodex.di;

/**
 * Marks a fragment whose fields the app's component sets when the fragment is created (see
 * app.injection.InjectingFragmentCallbacks).
 */
public interface Injectable {
}
