// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7, not served here).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/** The app's activities' base: a FragmentActivity; the theme gives no action bar. */
public class AppCompatActivity extends FragmentActivity {
}
