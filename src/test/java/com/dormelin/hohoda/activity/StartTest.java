package com.dormelin.hohoda.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

    private static String nextScreenAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuideThenWelcomeThenMainOnceASessionIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(GuideActivity.class.getName(), nextScreenAfterSplash());
        assertEquals(WelcomeActivity.class.getName(), nextScreenAfterSplash());
        PreferenceUtils.putString(app, AppConstants.sessionKey, "s-1");
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash());
    }
}
