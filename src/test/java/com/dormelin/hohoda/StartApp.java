/*
 * Manual start-up run: it starts the API server, points the app at it, and for each requested
 * start launches SplashActivity and follows every screen the app starts until none comes, then
 * draws the last screen into a PNG under target.
 */
package com.dormelin.hohoda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dormelin.hohoda.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * The host's start, run by the README's start command (not by the test run): the API server's
 * replacement on loopback, then the app from its launcher as Android starts it, following each
 * screen that it hands on to; the screen it reaches is saved as target/start-N.png. The system
 * property "starts" (default 1) starts it that many times on the same install.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        // The app reads this property for its API address; TestApp.startServer sets it the same
        // way.
        System.setProperty("hohoda.api.url", server.url());
        try {
            // Integer.getInteger reads the system property starts, defaulting to 1; each pass runs
            // on the same installed state.
            for (int n = 1; n <= Integer.getInteger("starts", 1); n++) {
                startOnce(n);
            }
        } finally {
            // The server is stopped even when a start fails.
            server.stop();
        }
    }

    private static void startOnce(int n) throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while (true) {
            // Two seconds of looper time per screen lets delayed hand-ons fire before the next
            // start is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // No further start within that time means the current screen is the one to save.
            if (next == null) {
                break;
            }
            // The intent's component names the class, which is built and set up with the intent as
            // Android would.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("start: " + type.getSimpleName());
        }
        View decor = screen.getWindow().getDecorView();
        // ARGB_8888 at the decor view's size, so the saved picture matches the laid-out window.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + screen.getClass().getSimpleName() + " saved as " + file.getAbsolutePath());
    }
}
