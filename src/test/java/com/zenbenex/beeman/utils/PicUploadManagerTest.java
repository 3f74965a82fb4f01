package com.zenbenex.beeman.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenbenex.beeman.MyApplication;
import com.qiniu.android.http.ResponseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

/** The Qiniu form upload of PicUploadManager goes to the host of the app's settings and hands back the key the server answers. */
@RunWith(RobolectricTestRunner.class)
public class PicUploadManagerTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void uploadsToTheSettingsHostAndReturnsTheServerKey() throws Exception {
        final AtomicReference<String> body = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                // the SDK's zone query: this host knows no zones
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body.set(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            byte[] answer = "{\"key\":\"k1.jpg\",\"hash\":\"h\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.getResponseHeaders().add("X-Reqid", "r1");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        SPUtils.put(MyApplication.getInstance(), "serviceip", "127.0.0.1");
        SPUtils.put(MyApplication.getInstance(), "serviceport", String.valueOf(server.getAddress().getPort()));

        File file = new File(MyApplication.getInstance().getCacheDir(), "a.jpg");
        FileOutputStream fos = new FileOutputStream(file);
        fos.write("picture-bytes".getBytes(StandardCharsets.US_ASCII));
        fos.close();
        String policy = Base64.getUrlEncoder().encodeToString("{\"scope\":\"bucket\",\"deadline\":4102444800}".getBytes(StandardCharsets.UTF_8));
        final AtomicReference<String> key = new AtomicReference<>();
        PicUploadManager.getInstance().uploadPic(file.getAbsolutePath(), "ak:sign:" + policy, new PicUploadManager.UploadPicCallBack() {
            @Override
            public void uploadProgress(String k, double percent) {
            }

            @Override
            public void uploadSuccess(String k, ResponseInfo info) {
                key.set(k);
            }

            @Override
            public void uploadFailed(String k, ResponseInfo info) {
                key.set("failed: " + info);
            }
        });
        for (int i = 0; i < 100 && key.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("k1.jpg", key.get());
        assertTrue(body.get().contains("picture-bytes"));
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/k1.jpg", PicUploadManager.getInstance().getFileUrl("k1.jpg"));
    }
}
