package com.dormelin.hohoda.datalayer.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.net.request.FSVerifyCodeRequest;
import com.dormelin.hohoda.datalayer.net.request.LoginRequest;
import com.dormelin.hohoda.datalayer.net.request.MyProfileRequest;
import com.dormelin.hohoda.datalayer.net.request.RegisterRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

/**
 * A register followed by a login, sent as the app sends them (ApiRequest, RequestManager, Volley)
 * to the API server's replacement on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterLoginTest {

    private ApiServer server;

    private RequestManager network;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        System.setProperty("hohoda.api.url", server.url());
        network = new RequestManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty("hohoda.api.url");
        server.stop();
    }

    @Test
    public void aRegisteredPhoneLogsInAndItsSessionReadsItsProfile() throws Exception {
        String phone = "13912345678";
        Done done = new Done();
        send(new FSVerifyCodeRequest(phone, FSVerifyCodeRequest.VerifyCodeType.register, done), done);
        Matcher code = Pattern.compile("\\d{6}").matcher(server.smsTo(phone));
        assertTrue(code.find());

        done = new Done();
        send(new RegisterRequest(phone, "secret1", "小明", code.group(), done), done);

        done = new Done();
        LoginResult login = (LoginResult) send(new LoginRequest(phone, "secret1", done), done).getResponse().getData();
        assertEquals(phone, login.getLoginName());
        assertEquals("小明", login.getNickname());
        assertNotEquals(0, login.getSessionId());

        done = new Done();
        ProfileModel profile = (ProfileModel) send(new MyProfileRequest(String.valueOf(login.getSessionId()), done), done)
                .getResponse().getData();
        assertEquals(phone, profile.getMobilePhone());
        assertEquals(-1, profile.getShopStatus());
    }

    /** Sends the request and runs the main looper until its callback came; asserts a success. */
    private ApiRequest send(ApiRequest request, Done done) throws InterruptedException {
        network.addRequest(request.getRequest(), "test");
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.called && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.called);
        assertTrue("status " + request.getResponse().getCode(), request.getResponse().isSuccess());
        return request;
    }

    private static final class Done implements ApiCallback {
        volatile boolean called;

        @Override
        public void onSuccess(ApiRequest request) {
            called = true;
        }

        @Override
        public void onFailure(ApiRequest request) {
            called = true;
        }
    }
}
