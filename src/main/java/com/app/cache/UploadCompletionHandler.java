package com.app.cache;

import com.app.entity.UploadResult;

import org.json.JSONObject;

/**
 * Desc:上传完成回调, called once on the main thread when an upload ends.
 */
public interface UploadCompletionHandler {

    /**
     * @param key      the key the file was sent under.
     * @param info     the outcome.
     * @param response the server's JSON answer, or null when there is none or it is not JSON.
     */
    void onComplete(String key, UploadResult info, JSONObject response);
}
