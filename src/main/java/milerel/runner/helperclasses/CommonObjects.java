/*
 * Static helpers shared across the app: string, integer and boolean storage in one
 * SharedPreferences instance, a network check, and one progress HUD. The preferences field must be
 * assigned elsewhere before use; writes and clear check it for null, but the getters do not. The
 * hud field keeps only the latest dialog, so stopProgressDialog can dismiss just what
 * showProgressDialog last created.
 */
package milerel.runner.helperclasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import milerel.runner.R;

import com.kaopiz.kprogresshud.KProgressHUD;

public class CommonObjects {

    /**
     * Getters dereference this directly, so reading before it is assigned throws
     * NullPointerException.
     */
    public static SharedPreferences preferences;
    private static KProgressHUD hud;
    public static final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z.-]+\\.[a-zA-Z]{2,}";

    /**
     * Reassigned on every write, so it never holds pending edits between calls.
     */
    private static SharedPreferences.Editor editor;

    public static void insertIntoPreferences(Context context, String key, String value) {
        if (preferences != null) {
            editor = preferences.edit();
            editor.putString(key, value);
            // apply writes to disk asynchronously, but the new value is visible to the getters at
            // once.
            editor.apply();
        } else {
            // With no preferences the value is dropped and only a toast reports it.
            Toast.makeText(context, "Coundn't write data to Preferences", Toast.LENGTH_SHORT).show();
        }
    }

    public static void insertIntoPreferences(Context context, String key, Integer value) {
        if (preferences != null) {
            editor = preferences.edit();
            editor.putInt(key, value);
            editor.apply();
        } else {
            Toast.makeText(context, "Coundn't write data to Preferences", Toast.LENGTH_SHORT).show();
        }
    }

    public static void insertIntoPreferences(Context context, String key, Boolean value) {
        if (preferences != null) {
            editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else {
            Toast.makeText(context, "Coundn't write data to Preferences", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes every stored key at once; does nothing when preferences is unset.
     */
    public static void clearPreferences() {
        if (preferences != null) {
            editor = preferences.edit();
            editor.clear();
            editor.apply();
        }
    }

    /**
     * A missing key yields the default: "" here, 0 for integers and false for booleans.
     */
    public static String getStringfromPreferences(String key) {
        return preferences.getString(key, "");
    }

    public static int getIntegerfromPreferences(String key) {
        return preferences.getInt(key, 0);
    }

    public static Boolean getBooleanfromPreferences(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; otherwise a
     * toast is shown. A NullPointerException, such as from a missing connectivity service, is
     * logged and the result stays false.
     */
    public static boolean checkInternetConnection(Context context) {
        boolean isConected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConected) {
                Toast.makeText(context, R.string.please_check_ur_internet_connnection, Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            Log.e("interNet Error", e.getMessage());
            e.printStackTrace();
        }

        return isConected;
    }

    /**
     * Each call replaces hud, so a HUD shown earlier and not yet stopped can no longer be
     * dismissed through stopProgressDialog.
     */
    public static void showProgressDialog(Context context) {
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please Wait")
                .setAnimationSpeed(1)
                .setDimAmount(0.5f);
        if (hud != null) {
            try {
                hud.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopProgressDialog() {
        // The isShowing check makes extra stop calls do nothing.
        if (hud != null && hud.isShowing()) {
            try {
                hud.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
