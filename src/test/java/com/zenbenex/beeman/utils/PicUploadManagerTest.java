/*
 * Runs one upload round trip against the local test backend. It fetches an upload token through
 * the API and writes a small file into the app cache. It then uploads the file, waits for a
 * callback, downloads the file from the URL built from the returned key, and compares the bytes.
 */
package com.zenbenex.beeman.utils;

import static org.junit.Assert.assertEquals;

import com.qiniu.android.http.ResponseInfo;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.network.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** A picture goes by Qiniu form upload to the host of the app's settings, with the API's upload token, and comes back by its key. */
@RunWith(RobolectricTestRunner.class)
public class PicUploadManagerTest {

    @Test
    public void uploadedPictureIsServedBackUnderItsKey() throws Exception {
        TestBackend.start();
        // toBlocking().first() waits for the first emission of the token call, so the token is in
        // hand before the upload starts.
        String token = Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken();
        File file = new File(MyApplication.getInstance().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("picture-bytes".getBytes(StandardCharsets.US_ASCII));
        }
        // The callback may run on another thread, so the result goes through an AtomicReference.
        // Null means no callback yet, and a failure also sets a value, which ends the wait at
        // once.
        final AtomicReference<String> key = new AtomicReference<>();
        PicUploadManager.getInstance().uploadPic(file.getAbsolutePath(), token, new PicUploadManager.UploadPicCallBack() {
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
        // Polls at most 200 times with 50 ms sleeps, about 10 s, and idles the main looper each
        // round so callbacks posted to it can run.
        for (int i = 0; i < 200 && key.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        try (InputStream in = new URL(PicUploadManager.getInstance().getFileUrl(key.get())).openStream()) {
            // The \A delimiter makes the Scanner return the whole stream as a single token.
            assertEquals("picture-bytes", new Scanner(in, "US-ASCII").useDelimiter("\\A").next());
        }
    }
}
