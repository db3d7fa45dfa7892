// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase, not served here).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Signs in when the credential holds the code made for its verification id. */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String expected = credential.verificationId == null ? null : PhoneAuthProvider.CODES.get(credential.verificationId);
        return new SignInTask(expected != null && expected.equals(credential.code));
    }

    /** Completes on the main looper; listeners are called there after completion. */
    private static class SignInTask extends Task<AuthResult> {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final boolean success;
        private volatile boolean complete;

        SignInTask(boolean success) {
            this.success = success;
            mainHandler.post(() -> complete = true);
        }

        @Override
        public boolean isSuccessful() {
            return complete && success;
        }

        @Override
        public Task<AuthResult> addOnCompleteListener(OnCompleteListener<AuthResult> listener) {
            mainHandler.post(() -> listener.onComplete(this));
            return this;
        }
    }
}
