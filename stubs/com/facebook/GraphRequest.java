// Stand-in for the Facebook SDK's GraphRequest (the SDK is not rebuilt here). A type named by a
// library-internal case merged into the app's dispatchers; it sends no request.
package com.facebook;

public class GraphRequest {
}
