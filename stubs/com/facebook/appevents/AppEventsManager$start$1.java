// Stand-in for the Facebook SDK's AppEventsManager$start$1 (the SDK is not rebuilt here). It is
// reached only through library-internal cases merged into the app's dispatchers; it sends nothing
// and each handler does nothing.
package com.facebook.appevents;

public class AppEventsManager$start$1 {

    public static void b(boolean enabled) {
    }

    public static void f(boolean enabled) {
    }
}
