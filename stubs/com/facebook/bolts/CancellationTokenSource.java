// Stand-in for the Facebook SDK's CancellationTokenSource (the SDK is not rebuilt here). It is
// reached only through library-internal cases merged into the app's dispatchers; it sends nothing
// and each handler does nothing.
package com.facebook.bolts;

public class CancellationTokenSource {

    public static void a(CancellationTokenSource source) {
    }
}
