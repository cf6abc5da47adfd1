// Stand-in for Firebase Auth's PhoneAuthProvider (Firebase is not rebuilt here). Sign-in finds no
// account: verifyPhoneNumber sends no SMS and posts onVerificationFailed on the main thread, unless
// a test has registered the number with setTestPhoneNumber; then it posts onCodeSent with a
// verification id, and FirebaseAuth.signInWithCredential accepts that id with the test's code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class PhoneAuthProvider {

    private static final Map<String, String> testCodes = new HashMap<>();
    private static final Map<String, String> phoneByVerificationId = new HashMap<>();

    private PhoneAuthProvider() {
    }

    /** For tests only: lets phoneNumber receive a code, and signing in with smsCode succeed. */
    public static synchronized void setTestPhoneNumber(String phoneNumber, String smsCode) {
        testCodes.put(phoneNumber, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final String verificationId;
        synchronized (PhoneAuthProvider.class) {
            if (testCodes.containsKey(options.phoneNumber)) {
                verificationId = "verification-" + (phoneByVerificationId.size() + 1);
                phoneByVerificationId.put(verificationId, options.phoneNumber);
            } else {
                verificationId = null;
            }
        }
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (verificationId != null) {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            } else {
                callbacks.onVerificationFailed(
                        new FirebaseException("No account for this phone number"));
            }
        });
    }

    /** The test phone number the credential signs in, or null when it signs in none. */
    static synchronized String phoneNumberFor(PhoneAuthCredential credential) {
        String phoneNumber = phoneByVerificationId.get(credential.verificationId);
        String code = phoneNumber == null ? null : testCodes.get(phoneNumber);
        return code != null && code.equals(credential.smsCode) ? phoneNumber : null;
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
