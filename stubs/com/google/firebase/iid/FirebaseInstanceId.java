// Stand-in for Firebase Instance ID's FirebaseInstanceId (com.google.firebase, not served here).
package com.google.firebase.iid;

import java.util.UUID;

/** Hands out one random device token, the same on every call. */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
