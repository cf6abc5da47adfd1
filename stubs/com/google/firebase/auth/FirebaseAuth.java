// Stand-in for Firebase Auth's FirebaseAuth (Firebase is not rebuilt here). Sign-in finds no
// account: signInWithCredential fails with a FirebaseException, unless the credential holds the
// verification id and code of a test's phone number (PhoneAuthProvider.setTestPhoneNumber); then it
// succeeds with that number's user, who becomes the current user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String phoneNumber = credential instanceof PhoneAuthCredential
                ? PhoneAuthProvider.phoneNumberFor((PhoneAuthCredential) credential) : null;
        if (phoneNumber == null) {
            return Tasks.forException(
                    new FirebaseException("The verification code is invalid for any account"));
        }
        FirebaseUser user = new FirebaseUser(phoneNumber);
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(() -> user);
    }
}
