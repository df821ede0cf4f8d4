/*
 * Drives the app's launch in Robolectric against a local HTTP server on port 18080. The first test
 * starts that server as a separate process through startServer, or reuses one already listening.
 * It then lets LauncherActivity run until nextStarted catches the intent it fires, builds
 * MainActivity from that intent, selects each tab and prints the visible texts that texts gathers.
 * The second test binds its own HttpServer to the same port and answers every request with 500, so
 * the port must be free when it runs. Both tests read the static state in AdConfig, and the second
 * one also sets it.
 */
package noval.reader.lfive.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import noval.reader.lfive.MainActivity;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.LauncherActivity;
import noval.reader.lfive.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: LauncherActivity asks the server for the ad config, then opens MainActivity with its
 * five tabs. Prints what each screen shows (start.sh runs it against the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until the activity starts another one. */
    public static Intent nextStarted(Activity activity) {
        // Gives up after 300 rounds. Each round advances the main looper clock by 100 ms and
        // sleeps 20 ms of real time so that background network threads can post their results: at
        // most 30 s of looper time and at least 6 s of wall time pass before the AssertionError.
        for (int i = 0; i < 300; i++) {
            // Robolectric removes the intent it hands back, so each started activity is seen once;
            // the loop returns at the first one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no activity started");
    }

    /** Starts the server stand-in on the test port unless one already answers there. */
    public static Process startServer() throws Exception {
        // A null return means nothing was started here, and the caller must then not try to stop
        // anything, as the finally block in the first test does.
        if (portOpen()) {
            return null;
        }
        // The source path and the log path are relative to the working directory, so the test has
        // to run from the project root; the server's stderr goes into the same log file.
        Process server = new ProcessBuilder("java", "stubs/server/Server.java", "18080")
                .redirectOutput(new File("target/server.log")).redirectErrorStream(true).start();
        // Waits at most 200 × 100 ms = 20 s. If the port never opens, the process is returned
        // anyway and the failure shows up later in the test.
        for (int i = 0; i < 200 && !portOpen(); i++) {
            Thread.sleep(100);
        }
        return server;
    }

    private static boolean portOpen() {
        // Any failure to connect, whether refused or otherwise, counts as closed;
        // try-with-resources closes the probe socket at once.
        try (Socket ignored = new Socket("127.0.0.1", 18080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Collects the text of each shown TextView depth-first, with a space after each one. isShown
     * also checks the visibility of the ancestors, so text on hidden tabs or hidden views adds
     * nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void startsAgainstTheServerThroughToMainActivity() throws Exception {
        Process server = startServer();
        try {
            // setup() runs create, start and resume, so the launcher's request to the server
            // begins before nextStarted polls.
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent main = nextStarted(launcher);
            TextView record = launcher.findViewById(R.id.tvRecordNumber);
            System.out.println("LauncherActivity shows: " + record.getText());
            assertTrue(record.getText().toString().startsWith("备案号"));
            assertEquals(false, AdConfig.adDisable);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

            // Building MainActivity from the launcher's own intent passes on whatever extras
            // LauncherActivity put on it.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            QMUITabSegment tabs = home.findViewById(R.id.tabs);
            assertEquals(5, tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.selectTab(i);
                // The idle after selectTab lets the pager create the tab's fragment and run the
                // work it posts before its views are read.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                System.out.println("MainActivity tab " + tabs.getTab(i).getText() + " shows: " + texts(home
                        .getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView()));
            }
        } finally {
            if (server != null) {
                server.destroy();
                // waitFor after destroy makes sure the process has ended, and with it its socket
                // on 18080, before the next test binds that port.
                server.waitFor();
            }
        }
    }

    @Test
    public void opensMainActivityAfterThreeFailedTries() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // A backlog of 0 lets the JDK pick its default.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        failing.createContext("/", ex -> {
            tries.incrementAndGet();
            // A length of -1 sends the 500 with no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            AdConfig.setSplashCodeId("");
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent main = nextStarted(launcher);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The test expects exactly three requests from the launcher, and only then
            // MainActivity with ads disabled.
            assertEquals(3, tries.get());
            assertTrue(AdConfig.adDisable);
            // MainActivity must still build and inflate its pager when ads are disabled.
            assertNotNull(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.pager));
        } finally {
            failing.stop(0);
        }
    }
}
