/*
 * Drives the welcome screen, the main screen's tabs, and the settings, feedback and guide screens
 * under Robolectric, plus the hotline dialog. Each test gets its own freshly started API server.
 * Helpers log the seeded seller in through the shared test app, open the main screen and step on
 * to the settings screen. Each test then clicks through views, advances device time until
 * asynchronous answers arrive, and checks both what the screen shows and the rows the server
 * stored.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.lastMessage;
import static com.dormelin.hohoda.TestApp.lastToast;
import static com.dormelin.hohoda.TestApp.logIn;
import static com.dormelin.hohoda.TestApp.nextStarted;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.openNext;
import static com.dormelin.hohoda.TestApp.startServer;
import static com.dormelin.hohoda.TestApp.stopServer;
import static com.dormelin.hohoda.TestApp.text;
import static com.dormelin.hohoda.TestApp.type;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

/** The welcome screen's explore, and the "my" tab's hotline and settings pages, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The Robolectric application supplies the resource strings, the stored preferences and the
     * broadcasts it recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startTheServer() throws Exception {
        // A new server for every test keeps feedback and session rows from one test out of the
        // next, and later assertions read its tables directly.
        server = startServer();
    }

    @After
    public void stopTheServer() {
        stopServer(server);
    }

    /** Logs in as seller1 and opens the main screen's "my" tab once the profile shows. */
    private static MainActivity myTab() {
        logIn("13800000001", "seller1");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_my_menu);
        // The user name only shows once the profile request has answered, so waiting on it makes
        // later clicks act on a fully loaded tab.
        waitUntil("the profile", () -> "老王".equals(text(main, R.id.tv_user_name_my)));
        return main;
    }

    private static MySettingsActivity settings() {
        click(myTab(), R.id.btn_settings);
        // openNext opens whatever activity the click started, and the cast fails if the settings
        // button starts anything else.
        return (MySettingsActivity) openNext();
    }

    @Test
    public void aGuestExploresTheSearchTabAndTheOrderTabSendsHimToLogIn() {
        click(open(WelcomeActivity.class), R.id.btn_explore);
        MainActivity main = (MainActivity) openNext();
        assertTrue(main.mRadioButtonSearch.isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SearchFragment").isVisible());
        click(main, R.id.btn_order_menu);
        // Half a second of device time lets the tab's login check run before the started intent is
        // read.
        idle(500);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMyTabComesBackWhenTheMainScreenIsRecreated() {
        logIn("13800000001", "seller1");
        // Extra value 2 makes the main screen select the "my" tab at launch, and the checks after
        // recreate show that the choice survives.
        Intent intent = MainActivity.createIntent(app).putExtra(AppConstants.selectedItemKey, 2);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitUntil("the profile", () -> "老王".equals(text(main.get(), R.id.tv_user_name_my)));
        // the shop's new-order count, asked for with the profile, is in before the screen goes
        waitUntil("the order count", () -> !ShadowDialog.getLatestDialog().isShowing());
        // recreate runs a full destroy and create with saved state, as on a configuration change.
        MainActivity again = main.recreate().get();
        assertTrue(again.mRadioButtonMy.isChecked());
        waitUntil("the profile again", () -> "老王".equals(text(again, R.id.tv_user_name_my)));
    }

    @Test
    public void feedbackIsStoredByTheServerAndAnEmptyOneIsRefused() {
        click(settings(), R.id.ll_settings_feedback);
        MyFeedbackActivity feedback = (MyFeedbackActivity) openNext();
        // Submitting with both fields empty must show the warning and send nothing, which the
        // empty feedback table confirms.
        click(feedback, R.id.btn_settings_feedback_submit);
        assertEquals(app.getString(R.string.warning_empty_feedback_content), lastMessage());
        assertTrue(server.rows("feedback").isEmpty());

        type(feedback, R.id.et_settings_feedback_content, "菜很好吃");
        type(feedback, R.id.et_settings_feedback_contact, "13800000001");
        click(feedback, R.id.btn_settings_feedback_submit);
        // The screen finishes only after the server has answered, so the toast and the stored row
        // are checked after this wait.
        waitUntil("the feedback to be sent", feedback::isFinishing);
        assertEquals(app.getString(R.string.text_setting_feedback_succeed), lastToast());
        // Index 0 is the only feedback row, because the first submit was refused.
        assertEquals("菜很好吃", server.rows("feedback").get(0).path("content").asText());
    }

    @Test
    public void logOutEndsTheSessionResetsPushAndShowsTheWelcomeScreen() {
        click(settings(), R.id.btn_logout);
        assertEquals(WelcomeActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        // Logging out removes the stored session, so the null default comes back.
        assertNull(PreferenceUtils.getStringOrDefault(app, AppConstants.sessionKey, null));
        // The server keeps the session row but marks it inactive.
        assertFalse(server.rows("sessions").get(0).path("active").asBoolean());
        List<Intent> push = shadowOf(app).getBroadcastIntents();
        // The indices count back from the end: the second-to-last broadcast carries the account
        // "*" and the last carries the unregister type, so the order of the two push calls
        // matters.
        assertEquals("*", push.get(push.size() - 2).getStringExtra(XGPushManager.EXTRA_ACCOUNT));
        assertEquals(XGPushManager.TYPE_UNREGISTER, push.get(push.size() - 1).getIntExtra(XGPushManager.EXTRA_TYPE, 0));
    }

    @Test
    public void theWelcomePageAgainShowsTheGuideWhichSkipsBackToSettings() {
        click(settings(), R.id.ll_settings_welcome);
        GuideActivity guide = (GuideActivity) openNext();
        click(guide, R.id.tv_guide_skip);
        // Skip finishes the guide without starting any screen, which leaves settings underneath.
        assertTrue(guide.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void theHotlineDialsOnceConfirmed() {
        click(myTab(), R.id.rl_call_hotline);
        // The call only starts through the dialog's positive button, pressed here on the latest
        // shown dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent dial = waitForNextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:010-55501234", dial.getDataString());
    }
}
