// Stand-in for Firebase's FirebaseException (Firebase is not rebuilt here): the error that the
// Firebase Auth stand-in reports when phone verification or sign-in finds no account.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
