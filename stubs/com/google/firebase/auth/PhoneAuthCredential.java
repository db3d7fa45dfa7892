// Stand-in for Firebase Authentication's PhoneAuthCredential (com.google.firebase, not served here).
package com.google.firebase.auth;

/** A verification id paired with the code the user typed. */
public class PhoneAuthCredential {

    final String verificationId;
    final String code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
