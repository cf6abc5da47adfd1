// Stand-in for the Facebook SDK's PlatformServiceClient (the SDK is not rebuilt here). Only its
// CompletedListener is named, implemented by a library-internal case merged into the app's
// dispatchers; no platform service is called.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {

    public interface CompletedListener {
        void completed(Bundle result);
    }
}
