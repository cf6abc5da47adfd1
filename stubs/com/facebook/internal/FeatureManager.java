// Stand-in for the Facebook SDK's FeatureManager (the SDK is not rebuilt here). Only its Callback
// is named, implemented by library-internal cases merged into the app's dispatchers; no feature is
// checked.
package com.facebook.internal;

public class FeatureManager {

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
