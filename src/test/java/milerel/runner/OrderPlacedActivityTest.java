/*
 * Robolectric tests of the order summary screen shown after booking. open registers a user, stores
 * a job with the given cost and builds the activity with distance, time and cost extras, as Home
 * sends them. verify types a discount code, clicks verify and waits for the toast that follows.
 * The tests cover the progress phase, the cost labels, each discount rule, a comma-decimal locale,
 * what proceed sends, and error replies.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import milerel.runner.activities.DeliveryStatusActivity;
import milerel.runner.activities.OrderPlacedActivity;
import milerel.runner.helperclasses.CommonObjects;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderPlacedActivityTest {
    @Rule public TestServer server = new TestServer();
    /**
     * Id of the job created by the latest open call; used to read the price, code and discount
     * that proceed stored.
     */
    private String id;

    /** A user with a job of this cost, opened as Home opens it. */
    private OrderPlacedActivity open(String cost) throws Exception {
        String uid = server.post("register.php", "phone", "5551234567", "country", "1")
                .getJSONObject("detail").getString("uid");
        id = server.post("new_job.php", "uid", uid, "pick_up", "A", "delivery", "B", "cost", cost)
                .getJSONObject("detail").getString("id");
        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "USER_ID", uid);
        // USER_ID and JOB_ID are set the way Home leaves them, so verify and proceed act on this
        // job.
        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "JOB_ID", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPlacedActivity.class)
                .putExtra("distance", "5.2").putExtra("delivery_time", "18").putExtra("cost", cost);
        return Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
    }

    private static String text(View a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits for a new toast rather than a fixed delay, because each verify in these tests ends
     * with one. Returns the decor view so labels can be read.
     */
    private static View verify(OrderPlacedActivity a, String code) {
        ((EditText) a.findViewById(R.id.discount_code)).setText(code);
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.verify_button).performClick();
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        return a.getWindow().getDecorView();
    }

    @Test
    public void codeAppliedAndProceedSendsTheDiscountedPrice() throws Exception {
        OrderPlacedActivity a = open("12.50");
        // Before the progress run, the main content and the back button are both gone.
        assertEquals(View.GONE, a.findViewById(R.id.main_const).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.toolbar_back).getVisibility());
        // Four seconds of main-looper time take the progress bar to 100; its container then hides
        // and the summary and back button appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.GONE, a.findViewById(R.id.progressbar_container).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_const).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_back).getVisibility());
        View v = a.getWindow().getDecorView();
        // Labels add units to the extras unchanged: km, min, and the RM prefix before the cost
        // text.
        assertEquals("5.2 km", text(v, R.id.distance_value));
        assertEquals("18 min", text(v, R.id.time_value));
        assertEquals("RM 12.50", text(v, R.id.cost_value));

        // SAVE10 takes 10 percent: 12.50 − 1.25 = 11.25.
        verify(a, "SAVE10");
        assertEquals("RM 11.25", text(v, R.id.net_cost_value));
        a.findViewById(R.id.proceed_button).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DeliveryStatusActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Proceed stores the net price, the code and the discount amount as two-decimal text.
        assertEquals("11.25", server.server.job(id).get("price"));
        assertEquals("SAVE10", server.server.job(id).get("code"));
        assertEquals("1.25", server.server.job(id).get("discount"));
    }

    @Test
    public void discountRulesMinimumPercentAmountFlooredAndUnknownCode() throws Exception {
        OrderPlacedActivity a = open("40");
        // Proceeding before any code is applied still starts the next screen, with from set to
        // newJob.
        a.findViewById(R.id.proceed_button).performClick();
        assertEquals("newJob", shadowOf(a).getNextStartedActivity().getStringExtra("from"));

        // An empty code gets an error on the field and runs one animation on it.
        View v = verify(a, "");
        EditText code = a.findViewById(R.id.discount_code);
        assertEquals("Please enter a valid discount code", code.getError().toString());
        assertEquals(1, shadowOf(code).getAnimations().size());

        // BIG100 needs a cost of at least 100.00. A job of 40 is refused in red text, and the net
        // cost stays the raw text RM 40.
        verify(a, "BIG100");
        assertEquals("*Discount code is valid only for jobs with minimum cost RM100.00", text(v, R.id.discount_text));
        assertEquals(Color.RED, ((TextView) v.findViewById(R.id.discount_text)).getCurrentTextColor());
        assertEquals("RM 40", text(v, R.id.net_cost_value));

        // On 40, 10 percent is 4.00, so the net cost is 36.00, shown in green.
        verify(a, "SAVE10");
        assertEquals(Color.GREEN, ((TextView) v.findViewById(R.id.discount_text)).getCurrentTextColor());
        assertEquals("Discount code applied.\nDiscount value = RM 4.00\nNet. Cost = RM 36.00", text(v, R.id.discount_text));
        assertEquals("RM 36.00", text(v, R.id.net_cost_value));
        // FLAT5 takes a fixed 5, giving 35.00 net, while the discount label shows only one decimal
        // place.
        verify(a, "FLAT5");
        assertEquals("RM 35.00", text(v, R.id.net_cost_value));
        assertEquals("-RM 5.0", text(v, R.id.discount_value));
        // A 1000 discount would take 40 below zero, so the net cost is floored at 0.00.
        verify(a, "HUGE1000");
        assertEquals("RM 0.00", text(v, R.id.net_cost_value));

        // An unknown code brings a toast and resets the net cost to the raw text and the discount
        // to 0.0; proceed still carries newJob afterwards.
        verify(a, "NOPE");
        assertEquals("Invalid discount code", ShadowToast.getTextOfLatestToast());
        assertEquals("RM 40", text(v, R.id.net_cost_value));
        assertEquals("-RM 0.0", text(v, R.id.discount_value));
        a.findViewById(R.id.proceed_button).performClick();
        assertEquals("newJob", shadowOf(a).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aCommaDecimalLocaleKeepsTheCost() throws Exception {
        // Under a German locale the cost text 12.50 is still read correctly, and the net cost is
        // formatted with a decimal comma as 11,25.
        View v = verify(open("12.50"), "SAVE10");
        assertEquals("RM 11,25", text(v, R.id.net_cost_value));
    }

    @Test
    public void errorStatusesKeepTheOrderOnScreen() throws Exception {
        OrderPlacedActivity a = open("40");
        verify(a, "SAVE10");
        // After answerNotFound the proceed reply carries an error status, so no screen starts.
        server.answerNotFound();
        a.findViewById(R.id.proceed_button).performClick();
        TestServer.awaitReply();
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.discount_code)).setText("FLAT5");
        a.findViewById(R.id.verify_button).performClick();
        TestServer.awaitReply();
        assertEquals("RM 40", text(a.getWindow().getDecorView(), R.id.net_cost_value));
    }
}
