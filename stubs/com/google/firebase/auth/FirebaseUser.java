// Stand-in for Firebase Auth's FirebaseUser (Firebase is not rebuilt here): the account a phone
// sign-in reached; only a test's phone number (PhoneAuthProvider.setTestPhoneNumber) has one.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return "phone:" + phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
