// Stand-in for the Facebook SDK's LoginClient (the SDK is not rebuilt here). Only its Request type
// is named, by a library-internal case merged into the app's dispatchers; it carries no data.
package com.facebook.login;

public class LoginClient {

    public static class Request {
    }
}
