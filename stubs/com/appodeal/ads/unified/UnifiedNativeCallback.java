// Stand-in for Appodeal's UnifiedNativeCallback (the Appodeal SDK is not served here): only a type
// that merged library code casts to and passes on.
package com.appodeal.ads.unified;

public class UnifiedNativeCallback {
}
