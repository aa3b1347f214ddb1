package com.app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.entity.m;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the one completion call and the thread it came on. */
    static class Completion implements l {
        String key;
        m info;
        JSONObject response;
        boolean onMainThread;

        @Override
        public void a(String key, m info, JSONObject response) {
            this.key = key;
            this.info = info;
            this.response = response;
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @After
    public void clearUrl() {
        System.clearProperty("hohoda.upload.url");
    }

    private static Completion upload(String path, String key, String token) throws InterruptedException {
        Completion completion = new Completion();
        new n().a(path, key, token, completion, null);
        for (int i = 0; i < 1000 && completion.info == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return completion;
    }

    @Test
    public void postsTheFileBytesWithKeyAndCodeAndReportsOnTheMainThread() throws Exception {
        final byte[] content = new byte[20000];
        content[19999] = 42;
        File file = folder.newFile("avatar.png");
        Files.write(file.toPath(), content);
        final byte[][] received = new byte[1][];
        final String[] query = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                query[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery();
                query[1] = exchange.getRequestHeaders().getFirst("Content-Type");
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int r; (r = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, r);
                }
                received[0] = body.toByteArray();
                byte[] answer = "{\"key\":\"avatar/1.png\"}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        try {
            System.setProperty("hohoda.upload.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
            Completion done = upload(file.getPath(), "avatar/1.png", "code 7");

            assertTrue(done.info.b());
            assertTrue(done.onMainThread);
            assertEquals("avatar/1.png", done.key);
            assertEquals("avatar/1.png", done.response.getString("key"));
            assertEquals("POST key=avatar%2F1.png&token=code+7", query[0]);
            assertEquals("application/octet-stream", query[1]);
            assertArrayEquals(content, received[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUnreachableServerIsANetworkBreakNotAServerError() throws Exception {
        File file = folder.newFile("avatar.png");
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("hohoda.upload.url", "http://127.0.0.1:" + port + "/upload");

        Completion done = upload(file.getPath(), "k", "t");

        assertFalse(done.info.b());
        assertTrue(done.info.c());
        assertFalse(done.info.d());
        assertNull(done.response);
        assertSame("k", done.key);
    }
}
