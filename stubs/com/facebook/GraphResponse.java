// Stand-in for the Facebook SDK's GraphResponse (the SDK is not rebuilt here). A type named by
// library-internal cases merged into the app's dispatchers; it carries no data.
package com.facebook;

public class GraphResponse {
}
