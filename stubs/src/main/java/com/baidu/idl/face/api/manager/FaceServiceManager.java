// Stand-in for Baidu face liveness's FaceServiceManager (camera + cloud, licensed): its licence check always
// refuses, as a licence server would for a licence it did not issue here, so a recognition never starts and
// its callback gets that refusal (resultCode, resultMsg). Callbacks come on the main looper.
package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_LICENSE_PARAM_EMPTY = 10;
    public static final int CODE_LICENSE_FILE_MISSING = 11;
    public static final int CODE_LICENSE_REFUSED = 12;
    public static final int CODE_NOT_INITIALIZED = 13;

    private static FaceServiceManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int initCode = CODE_NOT_INITIALIZED;
    private String initMsg = "人脸识别未初始化";

    public static synchronized FaceServiceManager getInstance() {
        if (instance == null) instance = new FaceServiceManager();
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    /**
     * keyName is never read in this stub, and context serves only to look for the licence file
     * among the app's assets.
     */
    public void init(Context context, String licenseID, String licenseFileName, String keyName, final FaceInitCallback callback) {
        if (TextUtils.isEmpty(licenseID) || TextUtils.isEmpty(licenseFileName)) {
            initCode = CODE_LICENSE_PARAM_EMPTY;
            initMsg = "人脸识别授权失败：授权编号或授权文件名为空";
        } else if (!hasAsset(context, licenseFileName)) {
            initCode = CODE_LICENSE_FILE_MISSING;
            initMsg = "人脸识别授权失败：找不到授权文件 " + licenseFileName;
        } else {
            initCode = CODE_LICENSE_REFUSED;
            initMsg = "人脸识别授权失败：授权校验未通过";
        }
        final int code = initCode;
        final String msg = initMsg;
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCallback(code, msg);
                }
            });
        }
    }

    /**
     * activity and params are ignored and no camera screen opens; the callback just gets the last
     * init outcome, or CODE_NOT_INITIALIZED before any init.
     */
    public void startFaceRecognize(Activity activity, Map<String, Object> params, final FaceServiceCallbck callback) {
        final Map<String, Object> result = new HashMap<>();
        result.put("resultCode", initCode);
        result.put("resultMsg", initMsg);
        final int code = initCode;
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCallback(code, result);
                }
            });
        }
    }

    private static boolean hasAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }
}
