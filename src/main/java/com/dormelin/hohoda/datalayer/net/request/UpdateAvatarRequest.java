/*
 * Sets the account's avatar by posting an image id, under the key idImage, in a body built at
 * construction.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAvatarRequest extends ApiRequest {
    private static String TAG = UpdateAvatarRequest.class.getSimpleName();
    /**
     * The body is set inside the constructor, right after the base constructor has taken the
     * session id.
     */
    public UpdateAvatarRequest(String sessionId, long imageId, ApiCallback callback) {
        super(sessionId, null, callback);
        sendAvatar(imageId);
    }

    /**
     * Image 15 gives {"idImage":15}. If a JSONException is thrown, the error is logged and setBody
     * is skipped.
     */
    private void sendAvatar(long imageId) {
        try {
            JSONObject params = new JSONObject();
            params.put("idImage", imageId);
            setBody(params.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    @Override
    protected String getPath() {
        return "/api/profile/update_avatar";
    }

    @Override
    protected int getMethod() {
        return Request.Method.POST;
    }
}
