// Stand-in for Firebase Authentication's PhoneAuthProvider (com.google.firebase, not served here).
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Phone verification without a text message: the 6-digit code is written to the log
 * (tag "PhoneAuthStandIn", "SMS to +15551234567: 123456 is your verification code").
 */
public class PhoneAuthProvider {

    static final String TAG = "PhoneAuthStandIn";

    /** Verification id to the code made for it. */
    static final Map<String, String> CODES = Collections.synchronizedMap(new HashMap<>());

    /** Numbers (E.164) whose text message the device reads itself, so verification completes unaided. */
    public static final Set<String> AUTO_RETRIEVED = Collections.synchronizedSet(new HashSet<>());

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Sends a code to a possible number; callbacks arrive on the main looper. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber number = null;
        try {
            number = util.parse(phoneNumber, null);
        } catch (NumberParseException e) {
            // Reported below as an invalid number.
        }
        if (number == null || !util.isPossibleNumber(number)) {
            FirebaseException error = new FirebaseException("The format of the phone number provided is incorrect: " + phoneNumber);
            mainHandler.post(() -> callbacks.onVerificationFailed(error));
            return;
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        CODES.put(verificationId, code);
        String e164 = util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        Log.i(TAG, "SMS to " + e164 + ": " + code + " is your verification code");
        ForceResendingToken token = new ForceResendingToken();
        mainHandler.post(() -> callbacks.onCodeSent(verificationId, token));
        if (AUTO_RETRIEVED.contains(e164)) {
            mainHandler.post(() -> callbacks.onVerificationCompleted(getCredential(verificationId, code)));
        }
    }

    /** Lets a later request resend the code; unused by this stand-in. */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
