/*
 * Drives the account screens under Robolectric against the ApiServer that startServer brings up
 * before each test and stopServer shuts down after it. Each test works a screen through the shared
 * TestApp helpers (open, click, type, openNext, waitUntil). It then checks two kinds of outcome:
 * what a user would meet (messages, toasts, the next started activity) and what the app kept
 * (preference values read through pref, and the account in the latest push feedback broadcast).
 * Verification codes are never guessed: requestCode reads them from the SMS the server recorded
 * for the phone. Server state is also changed directly through server.rows, which lets a test end
 * sessions without the app knowing.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

/** Register, log in, reset and change password, profile: through the screens, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * One application instance for the whole test, so the preferences the screens write are the
     * ones pref reads back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A fresh server per test keeps one test's accounts, sessions and SMS log out of the next.
        server = startServer();
    }

    @After
    public void stop() {
        stopServer(server);
    }

    private String pref(String key) {
        return PreferenceUtils.getString(app, key);
    }

    private String string(int id) {
        return app.getString(id);
    }

    /** Asks for a code on the screen and reads it from the SMS that the replacement sent. */
    private String requestCode(Activity screen, int button, String phone) {
        click(screen, button);
        // The button label becomes a countdown once the request has gone out, so waiting for the
        // seconds character means the SMS exists before it is read.
        waitUntil("the countdown", () -> text(screen, button).contains("秒"));
        // Takes the first run of six digits in the recorded message, for example 482913 out of
        // text that holds it; assertTrue fails the test when no such run is found.
        Matcher code = Pattern.compile("\\d{6}").matcher(server.smsTo(phone));
        assertTrue(code.find());
        return code.group();
    }

    /** The account that push was last registered for (the push stand-in's feedback broadcast). */
    private String pushAccount() {
        // Keeps only push feedback broadcasts and reduces to the last one, so the latest
        // registration wins; if none was sent, get() throws and the test fails.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> XGPushManager.ACTION_FEEDBACK.equals(i.getAction()))
                .reduce((a, b) -> b).get().getStringExtra(XGPushManager.EXTRA_ACCOUNT);
    }

    private void waitForMessage(int id) {
        // Compares against the resource text, so the check follows whatever wording the strings
        // hold; waitUntil polls because the warning arrives only after the server answers.
        waitUntil("the warning " + string(id), () -> string(id).equals(lastMessage()));
    }

    @Test
    public void registerLogsTheNewUserInAndOpensMain() {
        // Starts at the login screen and follows its register button, so the path a user takes to
        // the form is covered too.
        click(open(LoginActivity.class), R.id.btn_RegisterLeft);
        Activity register = openNext();
        type(register, R.id.edit_phone_register, "13912345678");
        String code = requestCode(register, R.id.btn_verifyCode, "13912345678");
        // Three seconds of idle time must lower the shown count, and the button must stay disabled
        // while it runs so no second code can be requested.
        idle(3000);
        assertEquals("117秒后重新获取", text(register, R.id.btn_verifyCode));
        assertFalse(register.findViewById(R.id.btn_verifyCode).isEnabled());
        type(register, R.id.edit_verifyCode, code);
        type(register, R.id.edit_password_register, "secret1");
        click(register, R.id.btn_registerButton);

        // Only the class of the next started activity is compared, not its extras.
        assertEquals(MainActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(string(R.string.text_register_succeed)));
        // Registration stores the phone as both login name and nickname, the typed password, and a
        // non-empty session.
        assertEquals("13912345678", pref(AppConstants.mobilePhoneKey));
        assertEquals("13912345678", pref(AppConstants.nickNameKey));
        assertEquals("secret1", pref(AppConstants.passwordKey));
        assertFalse(pref(AppConstants.sessionKey).isEmpty());
        // Push must be bound to the new account, not left unbound or on another one.
        assertEquals("13912345678", pushAccount());
    }

    @Test
    public void registerWarnsOfAFixedLineAnEmptyCodeARegisteredPhoneAndAWrongCode() {
        RegisterActivity register = open(RegisterActivity.class);
        // Eight digits fail the mobile-phone check before any request: no SMS is recorded and the
        // button stays enabled.
        type(register, R.id.edit_phone_register, "13912345");
        click(register, R.id.btn_verifyCode);
        assertEquals(string(R.string.warning_illegal_mobile_phone), lastMessage());
        assertNull(server.smsTo("13912345"));
        assertTrue(register.findViewById(R.id.btn_verifyCode).isEnabled());

        type(register, R.id.edit_phone_register, "13800000001");
        type(register, R.id.edit_password_register, "secret1");
        // Registering with no code typed is refused on the device with its own warning.
        click(register, R.id.btn_registerButton);
        assertEquals(string(R.string.warning_empty_verify_code), lastMessage());
        // This phone already has an account, so the server refuses to send a code and the button
        // is enabled again after that answer.
        click(register, R.id.btn_verifyCode);
        waitForMessage(R.string.warning_duplicate_mobile_phone);
        assertTrue(register.findViewById(R.id.btn_verifyCode).isEnabled());

        type(register, R.id.edit_phone_register, "13912345678");
        String code = requestCode(register, R.id.btn_verifyCode, "13912345678");
        // Chooses a code that cannot match the real one: a real 000000 gets 000001, any other real
        // code gets 000000.
        type(register, R.id.edit_verifyCode, code.equals("000000") ? "000001" : "000000");
        click(register, R.id.btn_registerButton);
        waitForMessage(R.string.warning_invalid_verify_code);
        // A refused registration starts no screen.
        assertNull(nextStarted());
    }

    @Test
    public void logInStoresTheSessionAndOpensMain() {
        logIn("13800000001", "seller1");
        // After login the nickname comes from the server's account record, not from the phone
        // number.
        assertEquals("13800000001", pref(AppConstants.mobilePhoneKey));
        assertEquals("老王", pref(AppConstants.nickNameKey));
        assertFalse(pref(AppConstants.sessionKey).isEmpty());
        assertEquals("13800000001", pushAccount());
    }

    @Test
    public void aWrongPasswordIsWarned() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_mobile_phone, "13800000001");
        type(login, R.id.edit_password, "seller2");
        click(login, R.id.btn_LoginRight);
        waitForMessage(R.string.warning_invalid_credential);
        // A refused login starts no screen.
        assertNull(nextStarted());
    }

    /** Opens main (as login leaves it) and its "my" tab. */
    private ActivityController<MainActivity> openMyTab() {
        // setup runs create, start and resume, leaving main resumed as a finished login would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.btn_my_menu);
        return main;
    }

    @Test
    public void anEndedSessionLogsInAgainWithTheStoredPasswordAndTheCallGoesOn() {
        logIn("13800000001", "seller1");
        MainActivity main = openMyTab().get();
        waitUntil("the profile", () -> text(main, R.id.tv_user_name_my).equals("老王"));
        click(main, R.id.rl_profile_management);
        MyProfileActivity profile = (MyProfileActivity) openNext();
        // Sessions end only after the profile screen is open, so the save is the first call to
        // meet the ended session.
        endSessions();
        type(profile, R.id.et_nickname, "老李");
        click(profile, R.id.btn_save_profile);
        // The save can only succeed if the app logged in again with the stored password and then
        // repeated the call.
        waitUntil("the save", () -> string(R.string.text_update_profile_succeed).equals(lastToast()));
        assertEquals("老李", text(profile, R.id.et_nickname));
        // Exactly one active session afterwards: the old ones stay ended and the silent login made
        // a single new one.
        assertEquals(1, server.rows("sessions").stream().filter(row -> row.path("active").asBoolean()).count());
        // No login screen was opened on the way.
        assertNull(nextStarted());

        // Sessions are ended again so that logout is tested with a dead session; it must still
        // land on the welcome screen.
        endSessions();
        click(main, R.id.btn_settings);
        click(openNext(), R.id.btn_logout);
        assertEquals(WelcomeActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        // With a null default, a null result means logout removed the session key rather than
        // blanking it.
        assertNull(PreferenceUtils.getStringOrDefault(app, AppConstants.sessionKey, null));
    }

    /** The server ends every session, as when it logs its users out. */
    private void endSessions() {
        server.rows("sessions").forEach(row -> row.put("active", false));
    }

    @Test
    public void anUnknownSessionWithoutAStoredPasswordOpensLogin() {
        // A session id the server never issued, and no stored password, so the app has nothing to
        // log in again with.
        PreferenceUtils.putString(app, AppConstants.sessionKey, "1");
        PreferenceUtils.putString(app, AppConstants.mobilePhoneKey, "13800000001");
        openMyTab();
        assertEquals(LoginActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        // Either a removed or an emptied session key passes.
        assertTrue(pref(AppConstants.sessionKey) == null || pref(AppConstants.sessionKey).isEmpty());
    }

    @Test
    public void aResetPasswordLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.layout_forget);
        Activity reset = openNext();
        type(reset, R.id.edit_phone_forget, "13800000002");
        String code = requestCode(reset, R.id.btn_verifyCode_forget, "13800000002");
        type(reset, R.id.edit_verifyCode_forget, code);
        type(reset, R.id.edit_password_forget, "fresh22");
        click(reset, R.id.btn_reset_forget);
        // The reset screen closes itself on success; waiting on isFinishing avoids a fixed delay.
        waitUntil("the reset", reset::isFinishing);
        assertEquals(string(R.string.text_reset_succeed), lastToast());
        // Logging in with the new password shows the server stored it.
        logIn("13800000002", "fresh22");
    }

    @Test
    public void changePasswordWarnsOfAWrongOldOneThenTheNewOneLogsIn() {
        logIn("13800000003", "seller3");
        MyChangePasswordActivity change = open(MyChangePasswordActivity.class);
        type(change, R.id.et_current_password, "wrong");
        type(change, R.id.et_new_password, "new333");
        type(change, R.id.et_confirm_password, "new333");
        click(change, R.id.btn_confirm_change_password);
        waitForMessage(R.string.warning_invalid_old_password);
        // Only the old password is retyped; the new and confirm fields keep their values from the
        // first try.
        type(change, R.id.et_current_password, "seller3");
        click(change, R.id.btn_confirm_change_password);
        waitUntil("the change", change::isFinishing);
        assertEquals(string(R.string.text_change_password_succeed), lastToast());
        // The stored password is replaced too, so a later silent login uses the new one.
        assertEquals("new333", pref(AppConstants.passwordKey));
        logIn("13800000003", "new333");
    }

    private static File jpeg(String path) throws Exception {
        // Writes a real JPEG at path, creating missing parent folders, so a screen that decodes
        // the picked or cropped file finds an image: an 8 by 8 bitmap compressed at quality 90.
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void choose(int choice) {
        // Clicks a button in the most recent dialog, which is the gender or avatar choice dialog
        // here, then idles so the choice takes effect before the test looks.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle(0);
    }

    @Test
    public void profileKeepsNicknameGenderAndAnUploadedAvatar() throws Exception {
        logIn("13800000002", "seller2");
        ActivityController<MainActivity> main = openMyTab();
        waitUntil("the profile", () -> text(main.get(), R.id.tv_user_name_my).equals("阿芳"));
        click(main.get(), R.id.rl_profile_management);
        // Main is paused while the profile screen is in front and resumed at the end, as Android
        // would, so the test can watch main show the saved profile on its return.
        main.pause();
        MyProfileActivity profile = (MyProfileActivity) openNext();
        assertEquals(string(R.string.text_female), text(profile, R.id.tv_gender));
        type(profile, R.id.et_nickname, "");
        click(profile, R.id.btn_save_profile);
        // An empty nickname is refused before any call is made.
        assertEquals(string(R.string.warning_empty_user_name), lastMessage());

        click(profile, R.id.rl_set_gender);
        // The first choice sets male on this account, which starts out female.
        choose(R.id.btn_choice_one_dialog);
        assertEquals(string(R.string.text_male), text(profile, R.id.tv_gender));

        ShadowActivity screen = shadowOf(profile);
        // Empties the queue of activities started for a result, so the next poll returns the
        // avatar pick rather than an earlier screen.
        while (screen.getNextStartedActivityForResult() != null) {
            // the screens started before this one
        }
        click(profile, R.id.rl_set_avatar);
        choose(R.id.btn_choice_two_dialog);
        // The second choice starts a picker; its result carries a file URI to a JPEG written in
        // the cache folder.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpeg(app.getCacheDir() + "/picked.jpg"))));
        // Returning the pick starts a crop whose EXTRA_OUTPUT names where the cropped image is
        // expected; a JPEG is written there before the crop result comes back.
        Intent crop = screen.getNextStartedActivityForResult().intent;
        jpeg(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageView avatar = (ImageView) profile.findViewById(R.id.im_avatar);
        // Compared by identity: any new drawable set after the crop counts, whatever it shows.
        Drawable before = avatar.getDrawable();
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitUntil("the new avatar", () -> avatar.getDrawable() != before);

        type(profile, R.id.et_nickname, "芳芳");
        click(profile, R.id.btn_save_profile);
        waitUntil("the save", () -> string(R.string.text_update_profile_succeed).equals(lastToast()));
        profile.finish();

        main.resume();
        // Polled because main shows the new nickname only once its reload has been answered.
        waitUntil("the saved profile", () -> text(main.get(), R.id.tv_user_name_my).equals("芳芳"));
        String url = ((NetworkImageView) main.get().findViewById(R.id.avatar_view)).getImageURL();
        // The avatar URL must point into the server's files path, which shows the upload reached
        // the server; the URL is also the failure message.
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        click(main.get(), R.id.rl_profile_management);
        // A reopened profile shows the gender the server kept.
        assertEquals(string(R.string.text_male), text(openNext(), R.id.tv_gender));
    }
}
