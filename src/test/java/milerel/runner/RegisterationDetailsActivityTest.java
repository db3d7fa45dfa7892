/*
 * Robolectric tests of the profile screen that follows phone sign-up, run against the local server
 * that the TestServer rule starts for each test. The main test goes from the login screen through
 * the register screen, where the six-digit code is read from a log line, to the details screen. It
 * then sets a gallery picture and a camera picture, saves, and checks the Home intent, the user
 * record on the server, the saved preferences and the uploaded image. The other tests check that
 * an unreadable picked file leaves the picture as it was, and that empty or wrong fields get error
 * marks while no dialog appears. Test images are told apart only by their width: 90 for the
 * gallery file and 70 for the camera file.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import milerel.runner.activities.HomeActivity;
import milerel.runner.activities.LoginActivity;
import milerel.runner.activities.RegisterActivity;
import milerel.runner.activities.RegisterationDetailsActivity;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.ImageHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RegisterationDetailsActivityTest {
    /**
     * Before each test this starts a RunnerServer with port 0 and sets ApiManager.SERVER_SETTING
     * to its URL; after the test it stops the server.
     */
    @Rule public TestServer server = new TestServer();

    /**
     * Creates the parent folders first so the file can be written under the cache dir or at
     * ImageHelper.photoFile; every image is 50 high, so only the width tells the pictures apart.
     */
    static void writeImage(File file, int width, Bitmap.CompressFormat format) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 50, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Clicking the picture opens a dialog, and the option is clicked inside the most recent
     * dialog; the result is the intent the screen started, or null if it started none.
     */
    private Intent pick(Activity a, int option) {
        a.findViewById(R.id.profile_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the picture is not a BitmapDrawable, for example a vector or a
     * colour.
     */
    private int pictureWidth(Activity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.profile_pic)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void phoneSignUpFromLoginThenProfileWithGalleryAndCameraPicturesOpensHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.phone_sign_up).performClick();
        // Builds the register screen from the intent the login screen started, so that any extras
        // it carries reach the new screen.
        Activity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((CountryCodePicker) register.findViewById(R.id.country_code)).setCountryForPhoneCode(44);
        type(register, R.id.mobile_number, "7700900123");
        register.findViewById(R.id.login_next_button).performClick();
        // Polls the main looper for up to 10 seconds until a line is logged under this tag.
        TestServer.await(() -> !ShadowLog.getLogsForTag("PhoneAuthStandIn").isEmpty());
        // Keeps the six digits between ": " and " is"; for a message ending ": 123456 is ...", the
        // field gets "123456".
        type(register, R.id.verifcation_code_edittext,
                ShadowLog.getLogsForTag("PhoneAuthStandIn").get(0).msg.replaceAll(".*: (\\d{6}) is.*", "$1"));
        register.findViewById(R.id.verification_code_next_button).performClick();
        // The register screen must have finished before its started intent is read.
        TestServer.await(register::isFinishing);

        Activity a = Robolectric.buildActivity(RegisterationDetailsActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        assertEquals("7700900123", ((TextView) a.findViewById(R.id.phone_number)).getText().toString());
        assertEquals("44", ((CountryCodePicker) a.findViewById(R.id.country_code_spinner)).getSelectedCountryCode());

        File gallery = new File(a.getCacheDir(), "picked.png");
        writeImage(gallery, 90, Bitmap.CompressFormat.PNG);
        Intent chooser = pick(a, R.id.options_gallery);
        assertEquals(Intent.ACTION_PICK, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Hands the chooser's result to the screen as if the user had picked this file URI.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        assertEquals(90, pictureWidth(a));

        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        // Registers a camera activity whose filter has the DEFAULT category, so that the capture
        // intent resolves to an activity.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(camera, filter);
        Intent capture = pick(a, R.id.options_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Written after the capture intent and before its result, as the file the screen reads
        // once the camera returns.
        writeImage(ImageHelper.photoFile, 70, Bitmap.CompressFormat.JPEG);
        // The result carries no data; the width of 70 asserted next shows the picture came from
        // photoFile.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(70, pictureWidth(a));

        type(a, R.id.username, "Ann Lee");
        type(a, R.id.email, "ann@example.com");
        type(a, R.id.password, "s3cret");
        type(a, R.id.confirm_password, "s3cret");
        a.findViewById(R.id.save_button).performClick();
        // Waits for the save request to come back and the screen to close.
        TestServer.await(a::isFinishing);

        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> user = server.server.user(CommonObjects.getStringfromPreferences("USER_ID"));
        // The five stored fields are joined, so one assertion checks their values and their order.
        assertEquals("Ann Lee|ann@example.com|s3cret|7700900123|44", String.join("|", user.get("username"),
                user.get("email"), user.get("password"), user.get("phone"), user.get("country")));
        assertEquals(user.get("image"), CommonObjects.getStringfromPreferences("USER_IMAGE"));
        assertEquals("Ann Lee", CommonObjects.getStringfromPreferences("USERNAME"));
        assertEquals("ann@example.com", CommonObjects.getStringfromPreferences("USER_EMAIL"));
        assertTrue(CommonObjects.getBooleanfromPreferences("IS_LOGGED_IN"));
        // The uploaded image has a width of 70, so the later camera picture was sent, not the
        // gallery one.
        byte[] uploaded = server.server.upload(user.get("image"));
        assertEquals(70, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
    }

    @Test
    public void anUnreadablePickedImageKeepsThePicture() {
        // Built without a starting intent, so no phone number or country is passed in.
        Activity a = Robolectric.buildActivity(RegisterationDetailsActivity.class).setup().get();
        Drawable before = ((ImageView) a.findViewById(R.id.profile_pic)).getDrawable();
        // gone.png is never written, so the picked file cannot be read; assertSame checks that the
        // same drawable object stays on the screen.
        shadowOf(a).receiveResult(pick(a, R.id.options_gallery), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(a.getCacheDir(), "gone.png"))));
        assertSame(before, ((ImageView) a.findViewById(R.id.profile_pic)).getDrawable());
    }

    @Test
    public void eachMissingOrWrongFieldIsMarkedAndNothingIsSent() {
        Activity a = Robolectric.buildActivity(RegisterationDetailsActivity.class).setup().get();
        a.findViewById(R.id.save_button).performClick();
        for (int id : new int[]{R.id.username, R.id.email, R.id.password}) {
            assertTrue(((TextView) a.findViewById(id)).getError() != null);
        }
        // When both password fields are empty, only the password field is marked, not the
        // confirmation.
        assertNull(((TextView) a.findViewById(R.id.confirm_password)).getError());
        type(a, R.id.username, "Ann");
        // An address with no dot after the @ sign gets the invalid-email error.
        type(a, R.id.email, "ann@example");
        type(a, R.id.password, "s3cret");
        type(a, R.id.confirm_password, "secret");
        a.findViewById(R.id.save_button).performClick();
        assertEquals(a.getString(R.string.please_enter_a_valid_email), ((TextView) a.findViewById(R.id.email)).getError().toString());
        assertEquals(a.getString(R.string.passwords_do_not_match),
                ((TextView) a.findViewById(R.id.confirm_password)).getError().toString());
        // No dialog has been shown in this test, so neither save click got as far as opening one.
        assertNull(ShadowDialog.getLatestDialog());

        // Back closes the screen without starting another activity.
        a.findViewById(R.id.toolbar_back).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
