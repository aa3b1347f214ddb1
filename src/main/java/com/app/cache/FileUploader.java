/*
 * Uploads one file with an HTTP POST on a new background thread and reports the outcome on the
 * main thread. upload starts the thread. send reads the whole file with readFile, posts it as an
 * octet-stream body with key and token in the query string, and passes an UploadResult plus any
 * parsed JSON to deliver. deliver posts the callback to the main looper. A read failure gives
 * FILE_ERROR, an IOException during the request gives NETWORK_ERROR, and otherwise the HTTP status
 * is kept.
 */
package com.app.cache;

import android.os.Handler;
import android.os.Looper;

import com.app.entity.BytesEntity;
import com.app.entity.ProgressListener;
import com.app.entity.UploadResult;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

/**
 * Desc:文件上传. Posts a file's bytes to the API base URL + "/api/file/upload" with its key and
 * upload code, off the main thread.
 */
public final class FileUploader {

    /**
     * Used for both the connect timeout and the socket read timeout: 30 * 1000 ms is 30 seconds.
     */
    private static final int TIMEOUT_MS = 30 * 1000;

    /**
     * @param path     the file to send.
     * @param key      the key the server stores it under.
     * @param token    the one-time upload code.
     * @param callback told the outcome on the main thread.
     * @param listener told the progress on the upload thread; may be null.
     */
    public void upload(final String path, final String key, final String token,
                       final UploadCompletionHandler callback, final ProgressListener listener) {
        // Each call starts a new thread, so uploads run in parallel with no queue or limit, and
        // upload returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(path, key, token, callback, listener);
            }
        }).start();
    }

    /**
     * The property is read again on every request, so setting it before a send changes the
     * endpoint.
     */
    static String uploadUrl() {
        return System.getProperty("hohoda.api.url", "https://api.service.example") + "/api/file/upload";
    }

    private void send(String path, String key, String token, UploadCompletionHandler callback,
                      ProgressListener listener) {
        byte[] bytes;
        try {
            bytes = readFile(path);
        } catch (IOException e) {
            // Nothing is sent when the file can't be read, but the callback still fires, with a
            // null response.
            deliver(callback, key, new UploadResult(UploadResult.FILE_ERROR), null);
            return;
        }
        UploadResult info;
        JSONObject response = null;
        try {
            // Encoding keeps reserved characters such as & or = in the key or token from splitting
            // the query.
            HttpPost post = new HttpPost(uploadUrl() + "?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&token=" + URLEncoder.encode(token, "UTF-8"));
            BytesEntity entity = new BytesEntity(bytes, listener);
            entity.setContentType("application/octet-stream");
            post.setEntity(entity);

            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
            HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);
            // A new client is built for each upload; nothing is shared between calls.
            HttpClient client = new DefaultHttpClient(params);
            HttpResponse httpResponse = client.execute(post);
            // Every status is kept as it is, 4xx and 5xx included.
            info = new UploadResult(httpResponse.getStatusLine().getStatusCode());
            String body = httpResponse.getEntity() == null ? null
                    : EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            if (body != null) {
                try {
                    response = new JSONObject(body);
                } catch (JSONException ignored) {
                    // Not JSON (an error page): the status alone tells the outcome.
                }
            }
        } catch (IOException e) {
            // response is still null here, because it is set only after the whole body has been
            // read.
            info = new UploadResult(UploadResult.NETWORK_ERROR);
        }
        deliver(callback, key, info, response);
    }

    /**
     * The whole file is held in memory, read in 8 KB chunks. An empty file gives an empty array
     * and is still posted.
     */
    private static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            // The close runs in finally, so a failed read still releases the file, and the
            // IOException still reaches send.
            in.close();
        }
    }

    private static void deliver(final UploadCompletionHandler callback, final String key, final UploadResult info,
                                final JSONObject response) {
        // The callback runs later on the main thread, after send has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(key, info, response);
            }
        });
    }
}
