/*
 * Robolectric tests of how the app starts and what the guide screens do.
 * nextScreenAfterSplashIntent builds SplashActivity, advances the main looper past its delayed
 * hand-off and takes the activity it started. The tests call it several times in a row, and the
 * answer changes with what is stored in preferences: first GuideActivity, then WelcomeActivity,
 * then MainActivity once a session is stored. When a different version code is stored, the guide
 * comes back. The guide test swipes and taps GuideActivity's views and checks the dots, the
 * current page, what is visible and the activities started.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start as the host runs it: the launcher SplashActivity hands off after its delay. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns the Intent the splash started, or null when it started nothing, so the caller below
     * would then throw on getComponent().
     */
    private static Intent nextScreenAfterSplashIntent() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric's main looper is paused, so the splash's delayed start runs only when the
        // clock is advanced; two seconds covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextScreenAfterSplash() {
        return nextScreenAfterSplashIntent().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuideThenWelcomeThenMainOnceASessionIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The order matters: the same fresh preferences give the guide first and the welcome
        // screen on the second splash.
        assertEquals(GuideActivity.class.getName(), nextScreenAfterSplash());
        assertEquals(WelcomeActivity.class.getName(), nextScreenAfterSplash());
        // Storing a session is the only change before the third splash, and it turns the result to
        // MainActivity.
        PreferenceUtils.putString(app, AppConstants.sessionKey, "s-1");
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }

    /** A finger drawn from right to left across the view. */
    private static void swipeLeft(View view) {
        // The finger starts at 90% of the width and each of ten moves goes back 8% of that start,
        // ending at 20%; for a width of 480, x is 432 and the last move and the lift are at 86.4.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, x = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x * 0.08f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x * 0.2f, y, 0));
        // Lets the pager finish settling on the new page before the asserts read it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void guidePagesSwipeAndTheirDotsFollowThenTheLastPageOffersLoginAndExplore() {
        Intent guideIntent = nextScreenAfterSplashIntent();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        swipeLeft(guide.findViewById(R.id.vp_guide));
        // After one swipe the second dot is the disabled one, so the current page's dot is the
        // disabled one.
        assertFalse(guide.findViewById(R.id.iv_guide_dot2).isEnabled());
        assertTrue(guide.findViewById(R.id.iv_guide_dot1).isEnabled());

        // Pages are counted from zero, so the fourth dot selects page 3.
        click(guide, R.id.iv_guide_dot4);
        assertEquals(3, guide.vpGuide.getCurrentItem());
        // On the last page the skip link is gone and the enter button leads to the login choice.
        assertEquals(View.GONE, guide.findViewById(R.id.tv_guide_skip).getVisibility());
        click(guide, R.id.btn_guide_enter);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.layout_guide_login).getVisibility());
        click(guide, R.id.btn_LoginButton);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(guide, R.id.btn_explore);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anotherStoredVersionCodeShowsTheGuideAgainEvenWithASession() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, AppConstants.sessionKey, "s-1");
        // A stored version code of 0 sends the splash back to the guide even though a session is
        // stored.
        PreferenceUtils.putInt(app, AppConstants.versionCodeKey, 0);
        assertEquals(GuideActivity.class.getName(), nextScreenAfterSplash());
        // The next splash goes straight to MainActivity, because the session is still there.
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }
}
