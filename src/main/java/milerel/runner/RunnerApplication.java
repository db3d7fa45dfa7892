package milerel.runner;

import android.app.Application;

import milerel.runner.helperclasses.CommonObjects;

/**
 * Gives every screen and service the app's preferences through CommonObjects.
 */
public class RunnerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so screens never read it unset.
        CommonObjects.preferences = getSharedPreferences("runner", MODE_PRIVATE);
    }
}
