// Stand-in for the Facebook SDK's FileLruCache (the SDK is not rebuilt here). It is reached only
// through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.internal;

public class FileLruCache {

    public static void a(FileLruCache cache) {
    }
}
