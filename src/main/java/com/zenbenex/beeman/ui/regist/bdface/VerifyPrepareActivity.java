/*
 * Runs a face-verification step against the name and ID number passed in the launching intent. On
 * creation it requests an access token through the view model and keeps it when the LiveData
 * emits. It also loads the console config and initializes the face service with license settings.
 * Once the agreement box is ticked and the start button tapped, it pushes quality and liveness
 * thresholds to the liveness manager, then starts recognition with a parameter map holding the
 * token and identity. The callback is moved to the UI thread, and the parsed score is compared
 * with the configured risk score to choose RESULT_OK or RESULT_CANCELED before finishing.
 */
package com.zenbenex.beeman.ui.regist.bdface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.AccessTokenRequestBean;
import com.zenbenex.beeman.bean.AccessTokenResultBean;
import com.zenbenex.beeman.ui.regist.RegistViewModel;
import com.zenbenex.beeman.ui.regist.bdface.exception.FaceException;
import com.zenbenex.beeman.ui.regist.bdface.manager.ConsoleConfigManager;
import com.zenbenex.beeman.ui.regist.bdface.model.Config;
import com.zenbenex.beeman.ui.regist.bdface.model.ConsoleConfig;
import com.zenbenex.beeman.ui.regist.bdface.model.LivenessVsIdcardResult;
import com.zenbenex.beeman.ui.regist.bdface.utils.PoliceCheckResultParser;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener, so one onClick dispatches the agreement link and the start
 * button by view id.
 */
public class VerifyPrepareActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = VerifyPrepareActivity.class.getSimpleName();
    /**
     * Agreement checkbox; the start button does nothing but show a toast while it is unchecked.
     */
    private CheckBox isCheckBox;
    /**
     * Held reference to this activity, passed as the context when initializing the face service.
     */
    private Activity mActivity;
    /**
     * Loaded in onCreate and re-read in setFaceQualityConfig before each attempt, so the
     * thresholds, the request map and the risk score in handleResult all come from the latest
     * config.
     */
    private ConsoleConfig consoleConfig;
    /**
     * Null until the token LiveData emits; onClick refuses to start recognition while it is null
     * or empty.
     */
    private String accessToken;

    /**
     * Taken unchanged from the intent extras and sent as the name and id_card_number request
     * parameters.
     */
    private String name;
    private String idnumber;
    private RegistViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_prepare);
        mActivity = this;
        name = getIntent().getStringExtra("userinfo_name");
        idnumber = getIntent().getStringExtra("userinfo_idnumber");
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(RegistViewModel.class);

        initView();

        // The observer is tied to this activity's lifecycle and copies only the token string out
        // of the emitted bean.
        viewModel.accessTokenResultBeanMutableLiveData.observe(this, new Observer<AccessTokenResultBean>() {
            @Override
            public void onChanged(AccessTokenResultBean accessTokenRequestBean) {
                accessToken = accessTokenRequestBean.getAccess_token();
            }
        });

        DialogUtils.showDialogForLoading(this, "正在加载", true);
        AccessTokenRequestBean accessTokenRequestBean = new AccessTokenRequestBean();
        // The request bean is sent with no fields set here.
        viewModel.getAccessToken(accessTokenRequestBean);

        consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        // The init result is only logged, and the start button does not check it.
        FaceServiceManager.getInstance().init(mActivity, Config.licenseID, Config.licenseFileName, Config.keyName, new FaceInitCallback() {
            @Override
            public void onCallback(int errorCode, String msg) {
                Log.d("init callback", "resultCode:" + errorCode + ",resultMsg:" + msg);
            }
        });

    }

    private void initView() {
        isCheckBox = findViewById(R.id.is_check_box);
        findViewById(R.id.face_agreement).setOnClickListener(this);
        findViewById(R.id.but_start_gather).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Two independent ifs rather than else-if; a view id can match at most one of them.
        if (v.getId() == R.id.face_agreement) {
            intent = new Intent(VerifyPrepareActivity.this, FaceAgreementActivity.class);
            // Points the agreement screen at a bundled asset page rather than a remote URL.
            intent.putExtra("url", "file:///android_asset/web/index.html");
            startActivity(intent);
        }


        if (v.getId() == R.id.but_start_gather) {

            // The agreement is checked before the token, so the agreement toast wins when both are
            // missing.
            if (isCheckBox.isChecked() == false) {
                RxToast.info(this, "请先同意《实名认证用户隐私协议》");
                return;
            }

            if (TextUtils.isEmpty(accessToken)) {
                RxToast.info(this, "认证初始化失败，请退出重试");
                return;
            }

            startFaceRecognize(name, idnumber);
        }
    }

    private void startFaceRecognize(String testName, String testNumber) {
        // Liveness and quality settings are applied before the request map is built and the
        // service is started.
        setFaceQualityConfig();

        Map<String, Object> map = new HashMap<>();
        map.put("access_token", accessToken);
        map.put("plan_id", consoleConfig.getPlanId());
        map.put("verify_type", 0);
        map.put("name", testName);
        map.put("id_card_number", testNumber);
        // These online controls come from the console config and are separate from the local
        // thresholds set in setFaceQualityConfig.
        map.put("quality_control", consoleConfig.getOnlineImageQuality());
        map.put("liveness_control", consoleConfig.getOnlineLivenessQuality());

        FaceServiceManager.
                getInstance().
                startFaceRecognize(this, map,
                        new FaceServiceCallbck() {
                            @Override
                            public void onCallback(final int code, final Map<String, Object> resultMap) {
                                // handleResult shows toasts and finishes the activity, so it is
                                // posted to the UI thread rather than run inside the callback.
                                VerifyPrepareActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        handleResult(code, resultMap);
                                    }
                                });
                            }
                        });
    }


    /**
     * 设置质量检测配置
     */
    private void setFaceQualityConfig() {
        // Reloads the config so that a change made since onCreate is used for this attempt.
        consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        // Any exception is printed and swallowed, and startFaceRecognize still goes on to build
        // the map and start the service.
        try {
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            faceLiveConfig.setShowResultView(false);// 设置是否展示结果界面
            faceLiveConfig.setBlurnessValue(consoleConfig.getBlur());    // 设置模糊度阈值
            faceLiveConfig.setBrightnessValue(consoleConfig.getIllumination()); // 设置光照阈值
            faceLiveConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination()); // 设置最大光照阈值
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu()); // 设置左眼遮挡阈值
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu()); // 设置右眼遮挡阈值
            faceLiveConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());    // 设置鼻子遮挡阈值
            faceLiveConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());   // 设置嘴巴遮挡阈值
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());// 设置左脸颊遮挡阈值
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu()); // 设置右脸颊遮挡阈值
            faceLiveConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());   // 设置下巴遮挡阈值
            faceLiveConfig.setHeadPitchValue(consoleConfig.getPitch());// 设置俯仰角度阈值
            faceLiveConfig.setHeadYawValue(consoleConfig.getYaw());  // 设置左右偏航角度阈值
            faceLiveConfig.setHeadRollValue(consoleConfig.getRoll());    // 设置翻滚角度阈值
            faceLiveConfig.setOpenRecord(false);   // 关闭动作采集视频
            faceLiveConfig.setIsShowTimeoutDialog(true); // 动作活体超时是否展示结果框
            faceLiveConfig.setOutputImageType(0);  // 设置截取对应的图片类型
            faceLiveConfig.setIgnoreRecordError(true); // 视频录制失败时，是否忽略录制失败继续活体检测
            faceLiveConfig.setActiveStrict(true); // 是否进行活体严格一致性校验

            setFaceLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        try {
            LivenessValueModel livenessValueModel = null;
            // Maps the console type: 0 is color plus action, 1 is action only with a random action
            // count, 2 is silent, and 3 is color only with no actions or score set. For example,
            // type 1 with a face action count of 2 sets actionRandomNumber to 2.
            if (consoleConfig.getFaceLiveType() == 0) {
                FaceLivenessType configLiveType = FaceLivenessType.COLORLIVENESS; // 颜色
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(true);

                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                // addAll appends to the list the config's model already holds instead of replacing
                // it.
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                FaceLivenessType configLiveType = FaceLivenessType.ACTIONLIVENESS; // 动作
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(true);

                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                FaceLivenessType configLiveType = FaceLivenessType.SILENTLIVENESS; // 静默
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(false);

                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
            }
            // For a type outside 0 to 3, the model variable is still null when it is set here.
            faceLiveConfig.setLivenessValueModel(livenessValueModel);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResult(int resultCode, Map<String, Object> resultMap) {
        // Only code 0 is treated as a finished recognition; any other code just shows the
        // service's message.
        if (resultCode == 0) {
            // The JSON is expected under resultJson as a String; the cast fails for any other
            // type.
            String resultJson = (String) resultMap.get("resultJson");
            LogUtils.e(resultJson);
            PoliceCheckResultParser checkResultParser = new PoliceCheckResultParser();
            //解析结果为LivenessVsIdcardResult对象。
            LivenessVsIdcardResult result = null;
            try {
                result = checkResultParser.parse(resultJson);
                LogUtils.e(result.toString());
                if (result == null) {
                    return;
                } else {
                    // Success needs a score at or above the risk score. With a risk score of 80, a
                    // score of 85 returns RESULT_OK and a score of 79 returns RESULT_CANCELED.
                    boolean isSuccess = result.getScore() >= consoleConfig.getRiskScore();
                    if (isSuccess) {
                        RxToast.success("验证成功");
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        RxToast.error("验证失败");
                        setResult(RESULT_CANCELED, new Intent());
                        finish();
                    }
                }
            } catch (FaceException e) {
                // A parse failure ends the activity as cancelled without a toast, the same outcome
                // the caller sees for a low score.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        } else {
            // The activity stays open here, so the user can tap start again.
            RxToast.info(String.valueOf(resultMap.get("resultMsg")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the face service that onCreate initialized, once the activity is destroyed.
        FaceServiceManager.release();
    }

}
