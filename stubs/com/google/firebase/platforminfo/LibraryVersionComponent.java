// Stand-in for Firebase's LibraryVersionComponent (Firebase is not rebuilt here). Only its
// VersionExtractor is named, implemented by a library-internal case merged into the app's
// dispatchers; a (its shrunk name) reads a library version from the Context.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {

    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String a(Context context);
    }
}
