// Stand-in for Google Sign-In's GoogleSignIn (Google Sign-In is not served here): hands out a
// GoogleSignInClient, which finds no Google account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
