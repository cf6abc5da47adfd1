// Stand-in for the Facebook SDK's GetTokenLoginMethodHandler (the SDK is not rebuilt here). It is
// reached only through library-internal cases merged into the app's dispatchers; it sends nothing
// and each handler does nothing.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {

    public static void a(GetTokenLoginMethodHandler handler, LoginClient.Request request,
            Bundle result) {
    }
}
