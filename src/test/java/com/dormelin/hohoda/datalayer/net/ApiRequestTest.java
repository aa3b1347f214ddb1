/*
 * Tests how a LogoutRequest gets its response code and which ApiCallback method it calls. A body
 * goes through ResponseParseTask and ApiSuccessListener, then the main looper is idled. Volley
 * errors go through ApiErrorListener and come out as negative codes. Outcome keeps the last
 * callback in a Boolean that stays null until a callback is called.
 */
package com.dormelin.hohoda.datalayer.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dormelin.hohoda.datalayer.net.request.LogoutRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTest {

    /** Records which callback the request got. */
    static class Outcome implements ApiCallback {
        /**
         * Boxed, so null means that no callback came; autoboxing false yields Boolean.FALSE, which
         * the assertSame below relies on.
         */
        Boolean success;

        @Override
        public void onSuccess(ApiRequest apiRequest) {
            success = true;
        }

        @Override
        public void onFailure(ApiRequest apiRequest) {
            success = false;
        }
    }

    private static Outcome answer(LogoutRequest request, Outcome outcome, String body) {
        // The parse runs on this thread; the idle then runs whatever it posted to the main looper
        // before the outcome is read.
        new ResponseParseTask(new ApiSuccessListener(request), body).run();
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void returnCodesDecideSuccessAndAnUnreadableBodyIsMinusOne() {
        String[] bodies = {"{\"returnCode\":200}", "{\"returnCode\":511}",
                "{\"returnCode\":430,\"errorMessage\":\"login again\"}", "<html>bad gateway</html>"};
        // 511 counts as success just like 200, 430 does not, and the HTML body, which cannot be
        // parsed, gives -1.
        int[] codes = {200, 511, 430, -1};
        boolean[] successes = {true, true, false, false};
        for (int i = 0; i < bodies.length; i++) {
            Outcome outcome = new Outcome();
            LogoutRequest request = new LogoutRequest("s-1", outcome);
            answer(request, outcome, bodies[i]);
            // The body is the assert message, so a failing case names itself.
            assertEquals(bodies[i], codes[i], request.getResponse().getCode());
            assertEquals(bodies[i], successes[i], outcome.success);
        }
    }

    @Test
    public void networkErrorsAreMinusOneHundredAndMinusOneHundredOne() {
        VolleyError[] errors = {new NoConnectionError(), new TimeoutError(),
                new ServerError(new NetworkResponse(502, new byte[0], null, false))};
        // NoConnectionError gives -100, while a timeout and a server error with status 502 both
        // give -101.
        int[] codes = {-100, -101, -101};
        for (int i = 0; i < errors.length; i++) {
            Outcome outcome = new Outcome();
            LogoutRequest request = new LogoutRequest("s-1", outcome);
            new ApiErrorListener(request).onErrorResponse(errors[i]);
            assertEquals(codes[i], request.getResponse().getCode());
            assertFalse(request.getResponse().isSuccess());
            assertSame(Boolean.FALSE, outcome.success);
        }
    }
}
