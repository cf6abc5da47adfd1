// Stand-in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests (the SDK is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it sends nothing and each handler does nothing.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;

public class AppEventsConversionsAPITransformerWebRequests {

    public static void a(GraphRequest request) {
    }
}
