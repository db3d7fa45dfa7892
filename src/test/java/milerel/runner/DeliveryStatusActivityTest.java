/*
 * Drives DeliveryStatusActivity against TestServer through a job's whole life. The job is created
 * through the registration and new-job calls, stored in preferences, then moved along by the
 * server between openings of the screen. Each opening waits for the status reply and checks the
 * progress bar, the four circles, the second message and the rating bar together. Clicks on done
 * and back are judged by the intent they start, and review data by what the server stored. A
 * second test covers replies with an error status.
 */
package milerel.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import milerel.runner.activities.DeliveryStatusActivity;
import milerel.runner.activities.HomeActivity;
import milerel.runner.helperclasses.CommonObjects;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Native graphics, so that the pick-up photo Glide loads carries its pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DeliveryStatusActivityTest {
    @Rule public TestServer server = new TestServer();

    /** Opens the status of the stored job and lets the bar run to its stage. */
    private DeliveryStatusActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryStatusActivity.class);
        DeliveryStatusActivity a = Robolectric.buildActivity(DeliveryStatusActivity.class,
                intent.putExtra("from", from)).setup().get();
        // A visible timer1 is taken as the sign that the status reply was applied; only then is
        // looper time advanced.
        TestServer.await(() -> a.findViewById(R.id.timer1).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    /** Stage to progress: 1 → first tick only, 2 → 33, 3 → 66, 4 → 100, circles checked on the way. */
    private static void assertStage(Activity a, int progress) {
        assertEquals(progress, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());
        int[] circles = {R.id.circle1, R.id.circle2, R.id.circle3, R.id.circle4};
        for (int i = 0; i < 4; i++) {
            // Circle i must be checked once progress reaches 33·i: progress 1 checks only the
            // first circle, 33 the first two, 66 three, and 100 all four, since 100 ≥ 99.
            assertEquals(progress >= 33 * i, ((CheckBox) a.findViewById(circles[i])).isChecked());
        }
        assertEquals(progress >= 33, a.findViewById(R.id.message2).getVisibility() == View.VISIBLE);
        assertEquals(progress >= 66, a.findViewById(R.id.rating_bar).getVisibility() == View.VISIBLE);
    }

    /** A user with one placed job, both stored as the app stores them; gives the job's id. */
    private String storedJob() throws Exception {
        // Registration hands back the uid that new_job.php needs, so the two posts must run in
        // this order.
        String uid = server.post("register.php", "phone", "5551234567", "country", "1")
                .getJSONObject("detail").getString("uid");
        String id = server.post("new_job.php", "uid", uid, "pick_up", "Jalan A", "delivery", "Jalan B",
                "schedule", "0").getJSONObject("detail").getString("id");
        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "USER_ID", uid);
        CommonObjects.insertIntoPreferences(RuntimeEnvironment.getApplication(), "JOB_ID", id);
        return id;
    }

    private static void assertHomeStarted(Activity a, int flags) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Flags are compared whole, so an intent with any extra flag fails.
        assertEquals(flags, next.getFlags());
    }

    @Test
    public void jobFollowedFromPlacedThroughPickedUpAndDeliveredToRated() throws Exception {
        String id = storedJob();
        int clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

        DeliveryStatusActivity placed = open("newJob");
        assertEquals("Job Created Successfully", ShadowToast.getTextOfLatestToast());
        assertStage(placed, 1);
        placed.findViewById(R.id.done_button).performClick();
        // On a freshly placed job, done starts Home as a new cleared task, while toolbar back
        // starts it with no flags and finishes this screen.
        assertHomeStarted(placed, clearTask);
        placed.findViewById(R.id.toolbar_back).performClick();
        assertHomeStarted(placed, 0);
        assertTrue(placed.isFinishing());

        // A solid red 40 by 30 JPEG is posted as the pick-up photo; its middle pixel, (20, 15), is
        // read back from the Glide drawable.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFF0000);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.server.pickUp(id, jpeg.toByteArray());
        DeliveryStatusActivity picked = open(null);
        assertStage(picked, 33);
        ImageView image = picked.findViewById(R.id.picked_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // Glide loads off the main thread, so the drawable type is polled until the loaded bitmap
        // is in place.
        TestServer.await(() -> image.getDrawable() instanceof GlideBitmapDrawable);
        assertEquals(0xFFFF0000, ((GlideBitmapDrawable) image.getDrawable()).getBitmap().getPixel(20, 15));

        server.server.deliver(id);
        DeliveryStatusActivity delivered = open(null);
        assertStage(delivered, 66);
        ((RatingBar) delivered.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) delivered.findViewById(R.id.remarks_edittext)).setText("Quick");
        delivered.findViewById(R.id.done_button).performClick();
        // The test relies on Home starting only after the review call returns, so the server's job
        // already holds the rating when it is read below.
        TestServer.await(() -> shadowOf(delivered).peekNextStartedActivity() != null);
        assertHomeStarted(delivered, clearTask);
        assertEquals("4.0", server.server.job(id).get("rating"));
        assertEquals("Quick", server.server.job(id).get("remark"));

        DeliveryStatusActivity rated = open(null);
        assertStage(rated, 100);
        // Reopening the rated job brings the stored rating back into the rating bar.
        assertEquals(4f, ((RatingBar) rated.findViewById(R.id.rating_bar)).getRating(), 0f);
    }

    @Test
    public void errorStatusesLeaveTheStatusAndTheReviewUnsent() throws Exception {
        String id = storedJob();
        server.server.deliver(id);
        DeliveryStatusActivity delivered = open(null);
        // After answerNotFound, the review call gets an error status, which ApiManager's
        // interceptor turns into a failed call, so done starts nothing and status4 stays empty.
        server.answerNotFound();
        delivered.findViewById(R.id.done_button).performClick();
        TestServer.awaitReply();
        assertNull(shadowOf(delivered).getNextStartedActivity());
        assertEquals("", server.server.job(id).get("status4"));

        // Built without the from extra; a screen opened while errors are answered leaves timer1
        // gone, the state open() waits to leave.
        DeliveryStatusActivity a = Robolectric.buildActivity(DeliveryStatusActivity.class).setup().get();
        TestServer.awaitReply();
        assertEquals(View.GONE, a.findViewById(R.id.timer1).getVisibility());
    }
}
