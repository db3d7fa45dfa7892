/*
 * Firebase instance-ID service that handles token refreshes: it fetches the new registration
 * token, stores it in CommonObjects' preferences under DEVICE_TOKEN, sets SENT_TOKEN_TO_SERVER to
 * true and broadcasts REGISTRATION_COMPLETE. The broadcast is sent even when fetching or storing
 * throws, so receiving it does not mean the token was saved.
 */
package milerel.runner.helperclasses;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

//Class is extending FirebaseInstanceIdService
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        try {
            //Getting registration token
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            Log.e(TAG, "Refreshed token received");

            // If CommonObjects.preferences is unset, this write and the flag write show a toast
            // and store nothing.
            CommonObjects.insertIntoPreferences(getApplicationContext(),Constants.DEVICE_TOKEN,refreshedToken);
            sendRegistrationToServer(refreshedToken);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Outside the try, so listeners are notified on failure as well.
        sendBroadcast(new Intent(Constants.REGISTRATION_COMPLETE));
    }

    private void sendRegistrationToServer(String token) {
        // Only records locally that the token was handled
        CommonObjects.insertIntoPreferences(getApplicationContext(), Constants.SENT_TOKEN_TO_SERVER,true);
    }
}
