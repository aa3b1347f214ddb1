package com.app.cache;

import android.os.Handler;
import android.os.Looper;

import com.app.entity.BytesEntity;
import com.app.entity.ProgressListener;
import com.app.entity.m;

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
public final class n {

    private static final int TIMEOUT_MS = 30 * 1000;

    /**
     * @param path     the file to send.
     * @param key      the key the server stores it under.
     * @param token    the one-time upload code.
     * @param callback told the outcome on the main thread.
     * @param listener told the progress on the upload thread; may be null.
     */
    public void a(final String path, final String key, final String token, final l callback,
                  final ProgressListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(path, key, token, callback, listener);
            }
        }).start();
    }

    static String uploadUrl() {
        return System.getProperty("hohoda.api.url", "https://api.service.example") + "/api/file/upload";
    }

    private void upload(String path, String key, String token, l callback, ProgressListener listener) {
        byte[] bytes;
        try {
            bytes = readFile(path);
        } catch (IOException e) {
            deliver(callback, key, new m(m.FILE_ERROR), null);
            return;
        }
        m info;
        JSONObject response = null;
        try {
            HttpPost post = new HttpPost(uploadUrl() + "?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&token=" + URLEncoder.encode(token, "UTF-8"));
            BytesEntity entity = new BytesEntity(bytes, listener);
            entity.setContentType("application/octet-stream");
            post.setEntity(entity);

            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
            HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);
            HttpClient client = new DefaultHttpClient(params);
            HttpResponse httpResponse = client.execute(post);
            info = new m(httpResponse.getStatusLine().getStatusCode());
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
            info = new m(m.NETWORK_ERROR);
        }
        deliver(callback, key, info, response);
    }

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
            in.close();
        }
    }

    private static void deliver(final l callback, final String key, final m info, final JSONObject response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(key, info, response);
            }
        });
    }
}
