/*
 * Follows the chain of activities the launcher intent sets off, each built and idled under
 * Robolectric, until one stays open or starts nothing further. That screen's visible texts and
 * pixels are then read from its decor view. TestServer is a JUnit rule, so its replies are
 * available from the first activity on.
 */
package milerel.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.Constants;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests): starts the app from its launcher activity
 * with the server stand-in running, follows it to the screen it stays on, prints the texts there
 * and writes target/start-screen.png. -DdontShowAgain=true starts with "don't show again" stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property and is true only for the text true, in any
        // case; any other value leaves preferences untouched.
        if (Boolean.getBoolean("dontShowAgain")) {
            CommonObjects.insertIntoPreferences(app, Constants.SHOW_DEMO_PAGES, true);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        // Each pass builds the activity the intent names, idles the main looper so posted work
        // such as a redirect runs, and takes the intent that activity started; the loop moves on
        // only when the current activity is finishing and has started another.
        do {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        } while (activity.isFinishing() && intent != null);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // setup has laid out the decor view, so its size sets the bitmap's, and native graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /**
     * Depth first: an invisible or gone view hides its whole subtree, and every TextView subclass
     * with text, buttons and edit fields included, prints on its own indented line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
