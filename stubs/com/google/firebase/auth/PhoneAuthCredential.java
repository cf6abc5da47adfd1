// Stand-in for Firebase Auth's PhoneAuthCredential (Firebase is not rebuilt here): a verification
// id and the SMS code typed for it. K is the shrunk name of the factory behind
// PhoneAuthProvider.getCredential.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    private PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public static PhoneAuthCredential K(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public String getSmsCode() {
        return smsCode;
    }
}
