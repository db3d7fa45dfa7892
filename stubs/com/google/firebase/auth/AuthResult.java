// Stand-in for Firebase Authentication's AuthResult (com.google.firebase, not served here).
package com.google.firebase.auth;

/** The outcome of a sign-in; the app only checks whether the task succeeded. */
public interface AuthResult {
}
