/*
 * Robolectric tests of the email login screen. Setup registers a phone user on the server, posts a
 * multipart profile with name, email and password for uid 1 to profile.php, then builds
 * LoginActivity. One test logs in and checks the toast, the Home start, the saved preferences and
 * the login data recorded by the server. The other checks field validation, a rejected password,
 * an error status and the sign-up link.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import milerel.runner.activities.HomeActivity;
import milerel.runner.activities.LoginActivity;
import milerel.runner.activities.RegisterActivity;
import milerel.runner.helperclasses.CommonObjects;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule public TestServer server = new TestServer();
    private Activity login;

    @Before
    public void userWithSavedProfile() throws Exception {
        server.post("register.php", "phone", "5551234567", "country", "1");
        // The profile goes out as a multipart form over OkHttp to the server's port. uid 1 is the
        // user registered just above, and the response is closed so its connection is released.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + server.server.port() + "/runner/profile.php")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("uid", "1")
                        .addFormDataPart("username", "Bo").addFormDataPart("email", "bo@example.com")
                        .addFormDataPart("password", "pw1").build()).build()).execute().close();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets both fields and clicks login; waiting for any reply is left to the caller.
     */
    private void logIn(String email, String password) {
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    private CharSequence error(int id) {
        return ((TextView) login.findViewById(id)).getError();
    }

    @Test
    public void savedEmailAndPasswordLogInAndOpenHome() {
        logIn("bo@example.com", "pw1");
        TestServer.await(login::isFinishing);
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Preferences are read by literal keys; joined with bars they must give uid, country code,
        // phone, name and email, in that order.
        assertEquals("1|1|5551234567|Bo|bo@example.com", String.join("|", CommonObjects.getStringfromPreferences("USER_ID"),
                CommonObjects.getStringfromPreferences("COUNTRY_CODE"), CommonObjects.getStringfromPreferences("USER_PHONE"),
                CommonObjects.getStringfromPreferences("USERNAME"), CommonObjects.getStringfromPreferences("USER_EMAIL")));
        assertTrue(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN"));
        // The server records the platform string android under login and the current Firebase
        // token as device_token.
        assertEquals("android " + FirebaseInstanceId.getInstance().getToken(),
                server.server.user("1").get("login") + " " + server.server.user("1").get("device_token"));
    }

    @Test
    public void badFieldsSendNothingAndWrongPasswordStaysWithTheAlert() {
        // Both fields are marked here: bo@example fails the email check and the empty password
        // fails its own, each with its string resource.
        logIn("bo@example", "");
        assertEquals(login.getString(R.string.please_enter_a_valid_email), error(R.id.email).toString());
        assertEquals(login.getString(R.string.please_enter_a_password), error(R.id.password).toString());
        logIn("bo@example.com", "");
        // A valid email with an empty password still opens no dialog, so validation stops the
        // login before any request.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong password brings back the server's alert as a toast. The screen stays open,
        // nothing starts and IS_LOGGED_IN stays false.
        logIn("bo@example.com", "pw2");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN"));
        // Even with correct credentials, an error status reply leaves the screen open.
        server.answerNotFound();
        logIn("bo@example.com", "pw1");
        TestServer.awaitReply();
        assertFalse(login.isFinishing());

        // The sign-up link opens the phone registration screen.
        login.findViewById(R.id.phone_sign_up).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
