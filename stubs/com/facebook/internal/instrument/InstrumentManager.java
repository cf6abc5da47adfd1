// Stand-in for the Facebook SDK's InstrumentManager (the SDK is not rebuilt here). It is reached
// only through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.internal.instrument;

public class InstrumentManager {

    public static void a(boolean enabled) {
    }
}
