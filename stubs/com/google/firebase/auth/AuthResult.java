// Stand-in for Firebase Auth's AuthResult (Firebase is not rebuilt here): the result of a sign-in
// that succeeded, holding the signed-in user.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
