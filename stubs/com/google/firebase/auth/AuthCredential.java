// Stand-in for Firebase Auth's AuthCredential (Firebase is not rebuilt here): what
// FirebaseAuth.signInWithCredential is given. PhoneAuthCredential is the only kind.
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }
}
