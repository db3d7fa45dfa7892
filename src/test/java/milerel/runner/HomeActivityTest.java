/*
 * Robolectric tests of the booking screen, run against a local test server with Geocoder lookups
 * answered by GeocoderShadow. Before each test a user is registered on the server, and its id,
 * name and phone are written to preferences, so HomeActivity is created logged in. The tests fill
 * the four address and contact fields and click submit. They then check field errors, toasts, the
 * next started activity and the job fields the server stored. The last test drives the navigation
 * drawer and sign-out.
 */
package milerel.runner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import milerel.runner.activities.HomeActivity;
import milerel.runner.activities.LoginActivity;
import milerel.runner.activities.NavItemContainerActivity;
import milerel.runner.activities.OrderPlacedActivity;
import milerel.runner.helperclasses.CommonObjects;
import milerel.runner.helperclasses.Constants;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class HomeActivityTest {
    @Rule
    public TestServer server = new TestServer();
    private String uid;
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        // The uid is read from the register reply's detail object; the booking test later expects
        // it as the stored job's uid.
        uid = server.post("register.php", "phone", "5551234567", "country", "1", "device_token", "t1")
                .getJSONObject("detail").getString("uid");
        Application app = RuntimeEnvironment.getApplication();
        CommonObjects.insertIntoPreferences(app, Constants.USER_ID, uid);
        CommonObjects.insertIntoPreferences(app, Constants.USERNAME, "Ann");
        CommonObjects.insertIntoPreferences(app, Constants.USER_PHONE, "5551234567");
        // The preferences are written before setup, so they are in place when the activity is
        // created; the drawer test later expects this name and phone.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The generic findViewById infers TextView here, so this helper serves EditTexts and buttons
     * alike.
     */
    private TextView view(int id) {
        return home.findViewById(id);
    }

    private void fill(String pickUp, String pickUpContact, String delivery, String deliveryContact) {
        view(R.id.pickuplocation_edittext).setText(pickUp);
        view(R.id.pickup_contact_details_Editext).setText(pickUpContact);
        view(R.id.deliverypoint).setText(delivery);
        view(R.id.delivery_contact_details).setText(deliveryContact);
    }

    /**
     * Peeks without consuming, so a later getNextStartedActivity still sees the same intent;
     * returns null while nothing has started.
     */
    private String startedClass() {
        Intent intent = shadowOf(home).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void scheduledBookingReachesOrderScreenWithTheJobStored() {
        fill("1 Pick St", "5550001", "2 Drop Rd", "5550002");
        view(R.id.remarks_edittext).setText("Fragile");
        ((Spinner) home.findViewById(R.id.schedule_spinner)).setSelection(1);
        // Selection 1 picks the scheduled option; idling the main looper lets the spinner's posted
        // selection callback run before the date button is used.
        shadowOf(getMainLooper()).idle();
        view(R.id.date_button).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 shows as month 01 in the button text.
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        view(R.id.time_button).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 14 stays in 24-hour form and minute 5 is zero-padded to 05.
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2030-01-15 14:05", view(R.id.date_button).getText() + " " + view(R.id.time_button).getText());

        view(R.id.submit).performClick();
        // The booking reply is handled asynchronously, so the test waits until some activity start
        // has been recorded.
        TestServer.await(() -> startedClass() != null);
        Intent order = shadowOf(home).getNextStartedActivity();
        // Rounding trace: 11119 m / 1000 gives 11.119, shown as 11.12 km; 1334 s / 60 gives 22.2,
        // shown as 22 min; 11.12 × 1.5 gives a cost of 16.68.
        assertEquals(OrderPlacedActivity.class.getName(), order.getComponent().getClassName());
        // (0,0) to (0,0.1): 11119 m, 1334 s at the stand-in's speed; 1.5 per km
        assertEquals("11.12 22 16.68", order.getStringExtra("distance") + " "
                + order.getStringExtra("delivery_time") + " " + order.getStringExtra("cost"));
        // The first job stored by the server has id 1, and the activity saves that id as JOB_ID.
        assertEquals("1", CommonObjects.getStringfromPreferences(Constants.JOB_ID));
        Map<String, String> job = server.server.job("1");
        StringBuilder sent = new StringBuilder();
        // Each value is followed by a bar, so a key the server lacks shows up as null in the
        // string. size comes back as Small although the test never sets it, so it is the default.
        for (String key : new String[]{"uid", "pick_up", "p_lat", "p_lon", "p_contact", "delivery", "d_lat", "d_lon",
                "d_contact", "size", "remark", "schedule", "date", "time", "distance", "time1", "cost"}) {
            sent.append(job.get(key)).append('|');
        }
        assertEquals(uid + "|1 Pick St|0.0|0.0|5550001|2 Drop Rd|0.0|0.1|5550002|Small|Fragile|1|2030-01-15|14:05"
                + "|11.12|22|16.68|", sent.toString());
    }

    @Test
    public void emptyFieldsAndUnknownAddressesAreMarkedAndAFailedReplyShowsItsAlert() {
        // A lone space counts as empty, so the delivery contact is marked Required just like the
        // blank pick-up contact.
        fill("1 Pick St", "", "2 Drop Rd", " ");
        ((Spinner) home.findViewById(R.id.schedule_spinner)).setSelection(1);
        view(R.id.submit).performClick();
        assertNull(view(R.id.pickuplocation_edittext).getError());
        // With the scheduled option chosen, the unset date and time buttons are required too; the
        // filled pick-up address gets no error.
        for (int id : new int[]{R.id.pickup_contact_details_Editext, R.id.delivery_contact_details, R.id.date_button,
                R.id.time_button}) {
            assertEquals("Required", String.valueOf(view(id).getError()));
        }

        ((Spinner) home.findViewById(R.id.schedule_spinner)).setSelection(0);
        // Selection 0 drops the date and time checks. "Nowhere" is not a key of
        // GeocoderShadow.PLACES, so its lookup returns an empty list and only the delivery field
        // is marked.
        fill("1 Pick St", "5550001", "Nowhere", "5550002");
        view(R.id.submit).performClick();
        assertNull(view(R.id.pickuplocation_edittext).getError());
        assertEquals("Address not found", String.valueOf(view(R.id.deliverypoint).getError()));

        // With a user id the server does not know, the reply becomes an alert toast: no job 1 is
        // stored and no screen starts.
        CommonObjects.insertIntoPreferences(home, Constants.USER_ID, "99");
        fill("1 Pick St", "5550001", "2 Drop Rd", "5550002");
        view(R.id.submit).performClick();
        TestServer.await(() -> "Unknown user".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.server.job("1"));
        assertNull(startedClass());
        // After answerNotFound the submit reply carries an error status, and the screen again
        // starts nothing.
        server.answerNotFound();
        view(R.id.submit).performClick();
        TestServer.awaitReply();
        assertNull(startedClass());
    }

    @Test
    public void drawerShowsTheUserOpensEachListAndSignsOut() {
        View drawer = home.findViewById(R.id.nav_view);
        // The drawer starts gone, and the hamburger click makes it visible.
        assertEquals(View.GONE, drawer.getVisibility());
        home.findViewById(R.id.hamburger).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("Ann 5551234567", view(R.id.nav_username).getText() + " " + view(R.id.nav_mobile_number).getText());

        // rows and from are parallel arrays. Each row opens the list screen with the matching from
        // extra, and getNextStartedActivity consumes each intent, so every loop pass sees only its
        // own.
        int[] rows = {R.id.nav_active, R.id.nav_scheduled, R.id.nav_history};
        String[] from = {"active", "scheduled", "history"};
        for (int i = 0; i < rows.length; i++) {
            view(rows[i]).performClick();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(NavItemContainerActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(from[i], list.getStringExtra("from"));
        }

        // Sign-out is checked after the activity finishes: login is started, the local user id
        // becomes an empty string and the device token stored on the server is emptied.
        home.findViewById(R.id.nav_sign_out).performClick();
        TestServer.await(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), startedClass());
        assertEquals("", CommonObjects.getStringfromPreferences(Constants.USER_ID));
        assertEquals("", server.server.user(uid).get("device_token"));
    }
}
