/*
 * Exercises the three-page introduction screen under Robolectric. The next button and the radio
 * buttons move the ViewPager and keep the checked indicator and the page text in step. The last
 * next leads to Login, and skip leads to Login or Home depending on IS_LOGGED_IN. The
 * dont_show_again control toggles SHOW_DEMO_PAGES, and back needs two presses. Where the screen
 * goes is read from the intent it started, and every test that leaves the screen also expects it
 * to finish.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CompoundButton;
import android.widget.TextView;

import milerel.runner.activities.DemonstrationActivity;
import milerel.runner.activities.HomeActivity;
import milerel.runner.activities.LoginActivity;
import milerel.runner.helperclasses.CommonObjects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemonstrationActivityTest {

    private DemonstrationActivity open() {
        return Robolectric.buildActivity(DemonstrationActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one, and
     * null means nothing was started.
     */
    private static String startedClass(DemonstrationActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void click(DemonstrationActivity a, int id) {
        a.findViewById(id).performClick();
    }

    private static boolean checked(DemonstrationActivity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private static String pageText(DemonstrationActivity a) {
        return ((TextView) a.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void nextWalksThePagesInStepWithTheIndicatorAndLeavesToLogin() {
        DemonstrationActivity a = open();
        assertTrue(checked(a, R.id.radio_button1));
        assertEquals(a.getString(R.string.demo_page_text1), pageText(a));
        click(a, R.id.next_button);
        assertTrue(checked(a, R.id.radio_button2));
        assertEquals(a.getString(R.string.demo_page_text2), pageText(a));
        click(a, R.id.next_button);
        assertTrue(checked(a, R.id.radio_button3));
        assertEquals(a.getString(R.string.demo_page_text3), pageText(a));
        // Still open on the third page; only the next click after it leaves.
        assertFalse(a.isFinishing());
        click(a, R.id.next_button);
        assertEquals(LoginActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void radioButtonsTurnThePages() {
        DemonstrationActivity a = open();
        click(a, R.id.radio_button3);
        // ViewPager items count from 0, so radio_button3 is item 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(a.getString(R.string.demo_page_text3), pageText(a));
        click(a, R.id.radio_button2);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        click(a, R.id.radio_button1);
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void skipOpensHomeWhenLoggedInElseLogin() {
        DemonstrationActivity a = open();
        click(a, R.id.skip_button);
        assertEquals(LoginActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        // With IS_LOGGED_IN stored as true, skip on a fresh screen goes to Home instead.
        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "IS_LOGGED_IN", true);
        a = open();
        click(a, R.id.skip_button);
        assertEquals(HomeActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void dontShowAgainMakesTheLauncherGoWhereSkipLeads() {
        DemonstrationActivity a = open();
        click(a, R.id.dont_show_again);
        assertTrue(CommonObjects.getBooleanfromPreferences("SHOW_DEMO_PAGES"));
        // A second click stores false rather than removing the key, which the contains check
        // confirms.
        click(a, R.id.dont_show_again);
        assertFalse(CommonObjects.getBooleanfromPreferences("SHOW_DEMO_PAGES"));
        assertTrue(CommonObjects.preferences.contains("SHOW_DEMO_PAGES"));
        click(a, R.id.dont_show_again);
        // With SHOW_DEMO_PAGES true again, the screen starts Login and finishes as soon as it is
        // set up, without any click, matching where skip goes when nobody is logged in.
        a = open();
        assertEquals(LoginActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstBackShowsTheHintSecondLeaves() {
        DemonstrationActivity a = open();
        a.onBackPressed();
        assertEquals(a.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A second press straight after the first finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
