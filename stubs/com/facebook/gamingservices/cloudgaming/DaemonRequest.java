// Stand-in for the Facebook SDK's DaemonRequest (the SDK is not rebuilt here). Only its Callback is
// named, implemented by library-internal cases merged into the app's dispatchers; no request is
// made.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
