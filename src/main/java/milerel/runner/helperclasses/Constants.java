/*
 * Shared constants: two request codes that ImageHelper passes to startActivityForResult for camera
 * and gallery results, and string keys used with CommonObjects' preferences and as an intent
 * action.
 */
package milerel.runner.helperclasses;

public class Constants {


    /**
     * The two codes differ so onActivityResult can tell which picker returned.
     */
    public static final int GALLERY_REQUEST = 1000;
    public static final int CAMERA_REQUEST = 1001;
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String USER_IMAGE = "USER_IMAGE";
    public static final String USER_ID = "USER_ID";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USERNAME = "USERNAME";
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static final String SHOW_DEMO_PAGES ="SHOW_DEMO_PAGES";
    public static final String JOB_ID = "JOB_ID";


    /**
     * REGISTRATION_COMPLETE is used as a broadcast action after a token refresh;
     * SENT_TOKEN_TO_SERVER is a preference key.
     */
    public static final String REGISTRATION_COMPLETE = "REGISTRATION_COMPLETE";
    public static final String SENT_TOKEN_TO_SERVER = "SENT_TOKEN_TO_SERVER";
}
