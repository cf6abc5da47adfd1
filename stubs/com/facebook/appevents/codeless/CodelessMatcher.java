// Stand-in for the Facebook SDK's CodelessMatcher (the SDK is not rebuilt here). It is reached only
// through library-internal cases merged into the app's dispatchers; it sends nothing and each
// handler does nothing.
package com.facebook.appevents.codeless;

public class CodelessMatcher {

    public static void a(CodelessMatcher matcher) {
    }
}
