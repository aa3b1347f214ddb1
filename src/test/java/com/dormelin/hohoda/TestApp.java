/*
 * Static helpers that drive the app's screens under Robolectric: they start and stop the API
 * server, run the main looper, wait for conditions and started intents, and tap, type and read
 * views. startServer must come before a test opens any screen, and stopServer after the test.
 * stopServer also clears the app's request queue and the debounce switch that the next test would
 * otherwise inherit.
 */
package com.dormelin.hohoda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.dormelin.hohoda.activity.LoginActivity;
import com.dormelin.hohoda.activity.MainActivity;
import com.dormelin.hohoda.datalayer.net.RequestManager;
import com.dormelin.hohoda.view.controls.MessageDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Test helper: drives the app's screens under Robolectric against the API server's replacement,
 * which {@link #startServer()} runs on a free loopback port.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the API replacement and points the app at it; stop it with {@link #stopServer}. */
    public static ApiServer startServer() throws Exception {
        ApiServer server = ApiServer.start();
        // Set before any screen is opened, so the app's requests go to this server.
        System.setProperty("hohoda.api.url", server.url());
        return server;
    }

    /**
     * Stops the API replacement, and the app's request queue so that no answer of this test
     * reaches a later one. Also turns ButterKnife's debounced clicks back on: their switch is
     * static, so a test that ends right after a click would leave later tests' clicks ignored.
     */
    public static void stopServer(ApiServer server) {
        // Cleared first, so nothing started after this point is pointed at the stopped server.
        System.clearProperty("hohoda.api.url");
        server.stop();
        try {
            // The queue is reached through FSApplication's network client, so other application
            // classes are skipped.
            if (RuntimeEnvironment.getApplication() instanceof FSApplication) {
                // RequestManager keeps its Volley queue in a private field, read here by
                // reflection.
                Field field = RequestManager.class.getDeclaredField("queue");
                field.setAccessible(true);
                RequestQueue queue = (RequestQueue) field.get(((FSApplication) RuntimeEnvironment.getApplication()).getNetworkClient());
                // Every pending request is cancelled and the queue's threads stopped, so late
                // answers cannot reach a later test.
                queue.cancelAll(request -> true);
                queue.stop();
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time, as that much time passing on the device. */
    public static void idle(long millis) {
        // idleFor moves the looper's clock forward, so delayed posts due within that time also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets network answers (which come from Volley's threads) reach the main looper until the
     * condition holds; fails after 20 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Example: a condition that becomes true after 3 seconds returns on the next pass; one
        // that never does fails once 20 seconds have passed.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Posted answers run before each check, so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // A short pause between passes gives Volley's threads time to deliver.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a swipe row, once settled, shows its bottom view: its surface slid left by that view's width. */
    public static boolean swipedOpen(View row) {
        // Half a second lets the swipe animation finish first.
        idle(500);
        ViewGroup layout = (ViewGroup) row;
        // The second-to-last child is the bottom view and the last child the surface; a width of 0
        // means the bottom view was never laid out.
        View bottom = layout.getChildAt(layout.getChildCount() - 2);
        // Example: a 200-pixel bottom view counts as open only when the surface's translationX is
        // exactly -200.
        return bottom.getWidth() > 0 && layout.getChildAt(layout.getChildCount() - 1).getTranslationX() == -bottom.getWidth();
    }

    /** Creates, starts and resumes the screen as Android would for this intent. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the returned screen is
        // ready to tap.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits for the next screen that the app starts and opens it as Android would. */
    public static Activity openNext() {
        Intent next = waitForNextStarted();
        try {
            // The intent must name its component; its class is loaded and opened with the intent
            // itself, extras included.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next intent that the app handed to startActivity, or null. */
    public static Intent nextStarted() {
        // Robolectric hands out each started intent once, so a second call returns the next one or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next intent that the app hands to startActivity. */
    public static Intent waitForNextStarted() {
        final Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took, since each call consumes it.
        waitUntil("a screen to be started", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + id, view);
        // Android handles what is already queued before a tap
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // The looper runs again after the tap, so what the click posts happens before the test
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the last toast shown, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The message of the last MessageDialog shown (BaseActivity.showMessage), or null; other
     * dialogs shown after it (such as a progress dialog) are passed over.
     */
    public static String lastMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walked from newest to oldest, so the most recent MessageDialog wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MessageDialog) {
                return ((TextView) shown.get(i).findViewById(R.id.tv_message)).getText().toString();
            }
        }
        return null;
    }

    /** Logs in through the login screen and waits until it starts the main screen (not opened). */
    public static void logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_mobile_phone, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_LoginRight);
        // The login's next start must be MainActivity; it is only read, not opened, so the caller
        // decides whether to open it.
        String screen = waitForNextStarted().getComponent().getClassName();
        if (!screen.equals(MainActivity.class.getName())) {
            fail("login led to " + screen);
        }
    }
}
