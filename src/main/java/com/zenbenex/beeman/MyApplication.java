/*
 * Sets up the process-wide Application: onCreate stores the instance in a static field, then
 * starts the third-party SDKs only if a saved flag is true. initSDK reads that static instance, so
 * it must run after onCreate; being public and static, it can also be called later once the flag
 * is set.
 */
package com.zenbenex.beeman;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.zenbenex.beeman.utils.PathUtil;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends Application {

    private static MyApplication sInstance;
	public static boolean IS_DEBUG = true;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
		 // The flag defaults to false, so on a first launch no SDK is initialized here.
		 if ((boolean) SPUtils.get(MyApplication.getInstance(),"key_show_policy",false)) {
            initSDK();
        }
    }

    public static void initSDK() {

        //防止FileUriExposedException
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // 1. RxUtils
        RxUtils.init(getInstance());

        //2.文件路径 初始化
        PathUtil.getInstance().init(getInstance());

        //极光推送
        JCollectionAuth.setAuth(getInstance(),true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getInstance());

        //地图隐私政策 更新
        AMapLocationClient.updatePrivacyShow(getInstance(),true,true);
        AMapLocationClient.updatePrivacyAgree(getInstance(),true);

        //初始化bugly
        CrashReport.initCrashReport(getInstance(), "YOUR_BUGLY_APP_ID", true); //第二个是id,第三个是是否是debug模式
    }

    public static MyApplication getInstance() {
        return sInstance;
    }
}
