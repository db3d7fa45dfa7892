/*
 * Robolectric tests of phone sign-up. Each test gets a fresh RegisterActivity from a field
 * initializer. sendNumber enters a number and clicks next, the SMS code is read back from the
 * newest log line under a fixed tag, and enterCode submits it. The tests cover a full sign-up that
 * registers the user and opens the profile screen, verification without a code, an error status,
 * number length limits, wrong codes, the later link, the back-button steps and the token service.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import milerel.runner.activities.HomeActivity;
import milerel.runner.activities.RegisterActivity;
import milerel.runner.activities.RegisterationDetailsActivity;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.MyFirebaseInstanceIDService;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * JUnit makes a new test instance per test, so every test starts from a newly built activity
     * on the number entry.
     */
    private final RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();

    private EditText field(int id) {
        return a.findViewById(id);
    }

    private void sendNumber(String number) {
        field(R.id.mobile_number).setText(number);
        a.findViewById(R.id.login_next_button).performClick();
    }

    private void enterCode(String code) {
        field(R.id.verifcation_code_edittext).setText(code);
        a.findViewById(R.id.verification_code_next_button).performClick();
        TestServer.await(() -> true);
    }

    /**
     * Takes the newest log line for the tag, checks that it names the number, and returns the text
     * between the first ": " and " is your".
     */
    private static String loggedCode(String number) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthStandIn");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith("SMS to " + number + ": "));
        return msg.substring(msg.indexOf(": ") + 2, msg.indexOf(" is your"));
    }

    /**
     * Code entry counts as shown once the number entry container is gone.
     */
    private boolean codeEntryShown() {
        return a.findViewById(R.id.login_container).getVisibility() == View.GONE;
    }

    @Test
    public void numberAndLoggedCodeSignUpStoreTheUserAndOpenTheProfile() {
        sendNumber("5551234567");
        TestServer.await(this::codeEntryShown);
        // Country code 1 is prefixed, so 5551234567 is sent as +15551234567.
        enterCode(loggedCode("+15551234567"));
        TestServer.await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The new user is looked up by the id saved in USER_ID; the server holds the phone and the
        // current Firebase token.
        Map<String, String> user = server.server.user(CommonObjects.getStringfromPreferences("USER_ID"));
        assertEquals("5551234567", user.get("phone"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), user.get("device_token"));
        assertEquals("1", CommonObjects.getStringfromPreferences("COUNTRY_CODE"));
        assertEquals("5551234567", CommonObjects.getStringfromPreferences("USER_PHONE"));
        // These keys only have to exist; their values are not checked.
        for (String key : new String[]{"USERNAME", "USER_EMAIL", "USER_IMAGE"}) {
            assertTrue(key, CommonObjects.preferences.contains(key));
        }
    }

    @Test
    public void aNumberTheDeviceVerifiesItselfSignsUpWithoutTheCode() {
        // With the number in AUTO_RETRIEVED, sign-up finishes without a typed code. The set is
        // cleared in finally so it cannot affect later tests.
        PhoneAuthProvider.AUTO_RETRIEVED.add("+15551234567");
        try {
            sendNumber("5551234567");
            TestServer.await(a::isFinishing);
        } finally {
            PhoneAuthProvider.AUTO_RETRIEVED.clear();
        }
        assertEquals(RegisterationDetailsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorStatusOnRegisteringKeepsTheCodeEntry() {
        server.answerNotFound();
        sendNumber("5551234567");
        TestServer.await(this::codeEntryShown);
        enterCode(loggedCode("+15551234567"));
        // With an error status on registering, the activity stays open and keeps the code entry
        // visible.
        TestServer.awaitReply();
        assertFalse(a.isFinishing());
        assertTrue(codeEntryShown());
    }

    @Test
    public void numbersOutside7To14DigitsShakeAndAreMarked() {
        // Six and fifteen digits are both refused. Clearing the animation first means a non-null
        // animation can only come from this click.
        for (String number : new String[]{"555123", "555123456789012"}) {
            a.findViewById(R.id.mobile_number_container).clearAnimation();
            sendNumber(number);
            assertNotNull(a.findViewById(R.id.mobile_number_container).getAnimation());
            assertEquals("Please enter valid Mobile Number", field(R.id.mobile_number).getError().toString());
        }
        TestServer.await(() -> true);
        assertFalse(codeEntryShown());
        // No log line under the tag means no code was sent for either refused number.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuthStandIn").isEmpty());
        // Seven digits is accepted and is sent as +15551234.
        sendNumber("5551234");
        TestServer.await(this::codeEntryShown);
        loggedCode("+15551234");
    }

    @Test
    public void emptyOrWrongCodeIsIncorrectOtp() {
        sendNumber("5551234567");
        TestServer.await(this::codeEntryShown);
        String code = loggedCode("+15551234567");
        // An empty code gets the toast; reset then clears toast history, so the next check sees
        // only a new toast.
        enterCode("");
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Picks a code that surely differs from the logged one: 111111 if the logged code was
        // 000000, otherwise 000000.
        enterCode(code.equals("000000") ? "111111" : "000000");
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("Incorrect OTP", field(R.id.verifcation_code_edittext).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // With no user 1 on the server, nothing was registered.
        assertNull(server.server.user("1"));
    }

    @Test
    public void laterOpensHomeLoggedOut() {
        // Later stores IS_LOGGED_IN as false rather than leaving it absent, then opens Home and
        // finishes.
        a.findViewById(R.id.later_textView).performClick();
        assertTrue(CommonObjects.preferences.contains("IS_LOGGED_IN"));
        assertFalse(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN"));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backLeavesTheCodeEntryThenHintsThenLeaves() {
        sendNumber("5551234567");
        TestServer.await(this::codeEntryShown);
        // The first back returns to number entry, the second only shows the press-again hint, and
        // the third finishes the activity.
        a.onBackPressed();
        assertFalse(codeEntryShown());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertEquals(a.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void instanceIdServiceStoresTheTokenAndBroadcasts() {
        // resolveService confirms that the app's manifest routes this action to the service. The
        // started service then saves the token, sets SENT_TOKEN_TO_SERVER and sends
        // REGISTRATION_COMPLETE as its first broadcast.
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("milerel.runner");
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyFirebaseInstanceIDService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, intent).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), CommonObjects.getStringfromPreferences("DEVICE_TOKEN"));
        assertTrue(CommonObjects.getBooleanfromPreferences("SENT_TOKEN_TO_SERVER"));
        assertEquals("REGISTRATION_COMPLETE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
