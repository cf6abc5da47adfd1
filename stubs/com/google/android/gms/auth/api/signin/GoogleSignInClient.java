// Stand-in for Google Sign-In's GoogleSignInClient (Google Sign-In is not served here). Sign-in
// finds no account: getSignInIntent names the sign-in action in this app's package, which no
// activity handles, so the app's sign-in screen gets no result (Robolectric, the host here, only
// records the start; a device would refuse it with ActivityNotFoundException). signOut completes at
// once with nothing to sign out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
