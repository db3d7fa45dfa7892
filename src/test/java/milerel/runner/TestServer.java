package milerel.runner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import milerel.runner.helperclasses.ApiManager;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import server.RunnerServer;

/** Runs the server stand-in for one test and points the app's server setting at it. */
public class TestServer extends ExternalResource {
    public RunnerServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port; port() gives the one chosen.
        server = RunnerServer.start(0);
        // Set before each test, so every activity built in it reaches this server.
        System.setProperty(ApiManager.SERVER_SETTING, "http://localhost:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Points the app at a path of the server where every request answers 404 Not Found. */
    public void answerNotFound() {
        System.setProperty(ApiManager.SERVER_SETTING, "http://localhost:" + server.port() + "/gone/");
    }

    /** Runs the main looper until the app has its reply and has closed the progress dialog. */
    public static void awaitReply() {
        // Needs a dialog to have been shown; with none, getLatestDialog gives null and this
        // throws.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Posts a form to one of the server's scripts, as the app does, and gives the reply. */
    public JSONObject post(String script, String... namesAndValues) throws IOException, JSONException {
        StringBuilder form = new StringBuilder();
        // Arguments come in name, value pairs; only values are encoded, so "a", "1 2" gives a=1+2.
        // An odd count throws.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://localhost:" + server.port() + "/runner/" + script).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw IOException.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted main-thread work before each check, so callbacks for finished replies
            // are seen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeps 20 ms between checks to let the server and network threads move on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
