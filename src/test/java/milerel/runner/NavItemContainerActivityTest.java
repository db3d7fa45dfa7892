/*
 * Robolectric tests of the job list screen, which shows the current user's jobs for the list named
 * by the from extra. The first test stores three jobs for one user: one immediate, one scheduled,
 * and one picked up, delivered and reviewed. It then opens each list and checks the title, the
 * single row, and that tapping the row saves the job id and opens the status screen. Opening
 * before USER_ID is set shows an alert and no rows, and an error status also leaves the list
 * empty.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import milerel.runner.activities.DeliveryStatusActivity;
import milerel.runner.activities.NavItemContainerActivity;
import milerel.runner.helperclasses.CommonObjects;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavItemContainerActivityTest {
    @Rule public TestServer server = new TestServer();

    /**
     * Counts toasts before building and then waits for a new one, because each list load in these
     * tests ends with a toast. The new toast tells the test that the reply was handled.
     */
    private NavItemContainerActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavItemContainerActivity.class);
        int toasts = ShadowToast.shownToastCount();
        NavItemContainerActivity a = Robolectric.buildActivity(NavItemContainerActivity.class,
                intent.putExtra("from", from)).setup().get();
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        return a;
    }

    /**
     * Posts a job whose addresses and date come from the place name: the day digit is the name's
     * length, so Now gives 3 and Later or Done! give 5. Returns the id from the reply's detail
     * object.
     */
    private String job(String uid, String place, String schedule) throws Exception {
        return server.post("new_job.php", "uid", uid, "pick_up", place + " pick-up", "delivery", place + " drop",
                "schedule", schedule, "date", "2025-06-0" + place.length(), "time", "10:00 AM")
                .getJSONObject("detail").getString("id");
    }

    @Test
    public void eachListShowsItsOwnJobsAndATapOpensItsStatus() throws Exception {
        String uid = server.post("register.php", "phone", "5551234567", "country", "1")
                .getJSONObject("detail").getString("uid");
        String now = job(uid, "Now", "0");
        String later = job(uid, "Later", "1");
        String done = job(uid, "Done!", "0");
        // pickUp with a one-byte array, then delivery, then a review together move the third job
        // into the history list.
        server.server.pickUp(done, new byte[]{1});
        server.server.deliver(done);
        server.post("review.php", "uid", uid, "id", done, "rating", "5", "remark", "");

        // USER_ID is not set yet, so the load answers with the alert and the list gets no rows.
        NavItemContainerActivity unknown = open("active");
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) unknown.findViewById(R.id.list)).getChildCount());

        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "USER_ID", uid);
        // Each entry holds the from extra, the expected title, the expected job id and the place
        // name; each list must contain only its own job.
        String[][] lists = {{"active", "Delivering", now, "Now"}, {"scheduled", "Scheduled", later, "Later"},
                {"history", "History", done, "Done!"}};
        for (String[] list : lists) {
            NavItemContainerActivity a = open(list[0]);
            assertEquals("Jobs", ShadowToast.getTextOfLatestToast());
            assertEquals(list[1], ((TextView) a.findViewById(R.id.textView)).getText().toString());
            ViewGroup rows = a.findViewById(R.id.list);
            assertEquals(1, rows.getChildCount());
            assertEquals("2025-06-0" + list[3].length() + " 10:00 AM",
                    ((TextView) rows.getChildAt(0).findViewById(R.id.date)).getText().toString());
            assertEquals(list[3] + " pick-up", ((TextView) rows.getChildAt(0).findViewById(R.id.from)).getText().toString());
            assertEquals(list[3] + " drop", ((TextView) rows.getChildAt(0).findViewById(R.id.to)).getText().toString());

            // Tapping the row saves its id as JOB_ID and starts the status screen.
            rows.getChildAt(0).performClick();
            assertEquals(list[2], CommonObjects.getStringfromPreferences("JOB_ID"));
            assertEquals(DeliveryStatusActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anErrorStatusLeavesTheListEmpty() {
        server.answerNotFound();
        NavItemContainerActivity a = Robolectric.buildActivity(NavItemContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavItemContainerActivity.class).putExtra("from", "active"))
                .setup().get();
        TestServer.awaitReply();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.list)).getChildCount());
    }
}
