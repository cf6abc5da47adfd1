// Stand-in for the Facebook SDK's bolts Task (the SDK is not rebuilt here). Only Task.Companion.e
// is called, by a library-internal case merged into the app's dispatchers; it does nothing.
package com.facebook.bolts;

public class Task<TResult> {

    public static final class Companion {

        public static void e(TaskCompletionSource<?> source) {
        }
    }
}
