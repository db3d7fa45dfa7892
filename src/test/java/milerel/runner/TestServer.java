package milerel.runner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import milerel.runner.helperclasses.ApiManager;
import org.junit.rules.ExternalResource;
import server.RunnerServer;

/** Runs the server stand-in for one test and points the app's server setting at it. */
public class TestServer extends ExternalResource {
    public RunnerServer server;

    @Override
    protected void before() throws IOException {
        server = RunnerServer.start(0);
        System.setProperty(ApiManager.SERVER_SETTING, "http://localhost:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
