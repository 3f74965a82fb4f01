package com.zenbenex.beeman.utils;

import android.text.TextUtils;

import com.zenbenex.beeman.MyApplication;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * <p>七牛文件上传</p>
 * Uploads a local file with the stored upload token to the upload host that the app's settings give
 * (SharedPreferences serviceip / serviceport, http://&lt;ip&gt;:&lt;port&gt;, the same settings as
 * network/Api). The server names the file; the key it answers is handed to the callback.
 * Callbacks arrive on the main thread.
 */
public class PicUploadManager {
    private static final String DEFAULT_UPLOAD_HOST = "service.example";

    private static PicUploadManager instance;
    private UploadManager uploadManager;
    private String uploadHost;

    public interface UploadPicCallBack {
        void uploadProgress(String key, double percent);

        void uploadSuccess(String key, ResponseInfo info);

        void uploadFailed(String key, ResponseInfo info);
    }

    public static synchronized PicUploadManager getInstance() {
        if (instance == null) {
            instance = new PicUploadManager();
        }
        return instance;
    }

    /**
     * "ip:port" from the settings, or the default host when either is missing.
     */
    private static String getUploadHost() {
        String serviceIP = (String) SPUtils.get(MyApplication.getInstance(), "serviceip", "");
        String servicePort = (String) SPUtils.get(MyApplication.getInstance(), "serviceport", "");
        if (TextUtils.isEmpty(serviceIP) || TextUtils.isEmpty(servicePort)) {
            return DEFAULT_UPLOAD_HOST;
        }
        return serviceIP + ":" + servicePort;
    }

    /**
     * The manager is rebuilt when the settings point at another host.
     */
    private synchronized UploadManager getUploadManager() {
        String host = getUploadHost();
        if (uploadManager == null || !host.equals(uploadHost)) {
            // the SDK's own requests stay on this host too: its zone query goes here, and it
            // keeps and sends no upload statistics
            Config.preQueryHost = host;
            Config.isRecord = false;
            Config.isUpload = false;
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(false)
                    // every file goes in one form upload
                    .putThreshhold(Integer.MAX_VALUE)
                    .build();
            uploadManager = new UploadManager(config);
            uploadHost = host;
        }
        return uploadManager;
    }

    /**
     * Address where an uploaded file is served back: http://&lt;upload host&gt;/&lt;key&gt;.
     */
    public String getFileUrl(String key) {
        return "http://" + getUploadHost() + "/" + key;
    }

    public void uploadPic(String localPath, String qiniuToken, final UploadPicCallBack callBack) {
        UploadOptions options = new UploadOptions(new HashMap<String, String>(), null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                callBack.uploadProgress(key, percent);
            }
        }, null);
        getUploadManager().put(localPath, null, qiniuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // the key is chosen by the server and comes back in the answer
                String remoteKey = response != null ? response.optString("key", key) : key;
                if (info.isOK()) {
                    callBack.uploadSuccess(remoteKey, info);
                } else {
                    LogUtils.e("upload failed: " + info);
                    callBack.uploadFailed(remoteKey, info);
                }
            }
        }, options);
    }
}
