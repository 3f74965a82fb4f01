/*
 * Runs the first registration step: ID card front and back photos taken with IDCardCamera and read
 * by ScannerUtils, a work or guarantee photo picked from the gallery, and a work-or-shop type
 * chosen on a radio group, all around one RegistRequestBean bound to the layout. Submitting checks
 * the bean fields and both ID photo paths, then launches face verification, and only its RESULT_OK
 * starts uploading. The uploads run one after another through the uploadSort state, front then
 * back, and the back photo's success sends the bean with both remote keys to
 * RegistViewModel.registInfoOne. A true value on registInfoOneMutableLiveData posts a refresh
 * event and closes the screen.
 */
package com.zenbenex.beeman.ui.regist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.databinding.ActivityRegistInfo1Binding;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.regist.bdface.VerifyPrepareActivity;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.engine.GlideEngine;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.zenbenex.beeman.widget.idcardcrop.camera.IDCardCamera;
import com.zenbenex.beeman.widget.ocr.Result;
import com.zenbenex.beeman.widget.ocr.ScannerUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.qiniu.android.http.ResponseInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The activity is its own click, radio-change and upload listener, so every PicUploadManager
 * callback started here comes back to uploadSuccess or uploadFailed on this instance.
 */
public class RegistStepOneActivity extends BaseActivity<ActivityRegistInfo1Binding, RegistViewModel> implements View.OnClickListener, PicUploadManager.UploadPicCallBack, RadioGroup.OnCheckedChangeListener {

    private String firstImgPath;
    private String secondImgPath;
    /**
     * Marks which ID photo the running upload belongs to: 1 front, 2 back. It is 0 before any
     * upload and after the back photo finishes, and uploadSuccess does nothing for 0.
     */
    private int uploadSort;
    private String firstImgRemotePath;
    private String secondImgRemotePath;
    private RegistRequestBean registRequestBean;
    /**
     * Follows the radio choice, 1 for rb_work and 2 for rb_shop; it starts at 1 and is copied into
     * the bean in initData before any radio change.
     */
    private int type = 1;
    private String workImgPath;
    private String certifyImgPath;
    private String certifyImgRemotePath;
    private String workImgRemotePath;
    /**
     * Registered in initData, which is required because registerForActivityResult must be called
     * before the activity is started; onClick launches it for face verification.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int initLayout() {
        return R.layout.activity_regist_info1;
    }

    @Override
    protected Class<RegistViewModel> initViewModel() {
        return RegistViewModel.class;
    }

    @Override
    protected void initData() {
        binding.titleBar.setLeftFinish(this);

        LinearLayout.LayoutParams frontLayoutParams = (LinearLayout.LayoutParams) binding.rlFront.getLayoutParams();
        // Both photo slots get height = (screen width - dip2px(60)) / 1.54, truncated by the int
        // cast; for example a width of 1080 and a dip2px result of 180 give 900 / 1.54 = 584.4, so
        // 584.
        frontLayoutParams.height = (int) ((CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 60)) / 1.54);
        binding.rlFront.setLayoutParams(frontLayoutParams);

        LinearLayout.LayoutParams behindLayoutParams = (LinearLayout.LayoutParams) binding.rlBehind.getLayoutParams();
        behindLayoutParams.height = (int) ((CommonUtil.getScreenWidth(this) - CommonUtil.dip2px(this, 60)) / 1.54);
        binding.rlBehind.setLayoutParams(behindLayoutParams);

        binding.btnSure.setOnClickListener(this);
        binding.tvJump.setOnClickListener(this);
        binding.rlWork.setOnClickListener(this);
        binding.rlFront.setOnClickListener(this);
        binding.rlBehind.setOnClickListener(this);
        binding.rlCompanyPic.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener(this);
        registRequestBean = new RegistRequestBean();
        // The login token is read from SPUtils under "login_token", falling back to an empty
        // string, and sent with the request.
        registRequestBean.setToken((String)SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        registRequestBean.setType(type);
        binding.setData(registRequestBean);

        // After face verification succeeds, upload the front ID photo first, then the back one
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            DialogUtils.showDialogForLoading(RegistStepOneActivity.this, "正在加载", true);
                            uploadSort = 1;
                            // uploadSort is set to 1 before the call so that uploadSuccess files
                            // the returned key as the front photo; the upload token comes from
                            // SPUtils under "qiniu_token".
                            PicUploadManager.getInstance().uploadPic(firstImgPath, (String) SPUtils.get(RegistStepOneActivity.this, "qiniu_token", ""), RegistStepOneActivity.this);
                        }
                    }
                });

        viewModel.registInfoOneMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value leaves the screen open so the user can correct and resubmit.
                if (aBoolean) {
                    // Other subscribers to the "flush_vertify_status" event are told to refresh
                    // before this screen closes.
                    EventBus.getDefault().post(new Event("flush_vertify_status", ""));
                    finish();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Checks run in this order and the first failing one shows its warning and
                // returns, so verification is only launched when name, ID number, payment account
                // and both ID photo paths are present.
                if (TextUtils.isEmpty(registRequestBean.getName())) {
                    RxToast.warning("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(registRequestBean.getId_no())) {
                    RxToast.warning("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(registRequestBean.getZfbaccount())) {
                    RxToast.warning("请输入收款支付宝账户");
                    return;
                }
                if (TextUtils.isEmpty(firstImgPath)) {
                    RxToast.warning("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(secondImgPath)) {
                    RxToast.warning("请上传身份证反面照片");
                    return;
                }

                Intent intent = new Intent(this, VerifyPrepareActivity.class);
                // The name and ID number from the bean go to the verification screen as extras.
                intent.putExtra("userinfo_name", registRequestBean.getName());
                intent.putExtra("userinfo_idnumber", registRequestBean.getId_no());
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.tv_jump:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.rl_front:
                // The argument 1 (front) or 2 (back) comes back as the request code that
                // onActivityResult switches on.
                IDCardCamera.create(this)
                        .openCamera(1);
                break;
            case R.id.rl_behind:
                IDCardCamera.create(this)
                        .openCamera(2);
                break;
            case R.id.rlWork:
                // Request code 100 is routed by onActivityResult into the work photo slot.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)// 每行显示个数 int
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(100);
                break;
            case R.id.rl_company_pic:
                // Request code 103 is routed by onActivityResult into the guarantee photo slot.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)// 每行显示个数 int
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(103);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery's pick (100 work photo, 103 guarantee file) is shown in its slot. Of the ID
        // card camera only result code 17 is handled; any other code leaves the stored paths unchanged.
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 103) && PictureSelector.obtainSelectorList(data).size() > 0) {
            Glide.with(this)
                    .load(PictureSelector.obtainSelectorList(data).get(0).getRealPath())
                    .error(R.mipmap.default_bg)
                    .placeholder(R.mipmap.default_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(requestCode == 100 ? binding.ivWork : binding.ivCompanyPic);
        }
        if (resultCode == IDCardCamera.RESULT_CODE) {
            switch (requestCode) {
                case 1:
                    // The path is stored before recognition runs, so it stays set even when the
                    // scanner returns null or throws, and the check in onClick only sees that a
                    // photo was taken.
                    firstImgPath = IDCardCamera.getImagePath(data);
                    Bitmap bitmap_front = BitmapFactory.decodeFile(firstImgPath);
                    try {
                        Result result = ScannerUtils.decodeIdCard(RegistStepOneActivity.this, bitmap_front);
                        if (result != null) {
                            // The photo is shown only after recognition returns a result, and
                            // before the JSON is parsed, so a parse error still leaves it
                            // displayed.
                            Glide.with(this)
                                    .load(firstImgPath)
                                    .error(R.mipmap.default_bg)
                                    .placeholder(R.mipmap.default_bg)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.ivFirst);

                            // The side is taken from the scanner's result type, not from the slot
                            // that was tapped, so a back photo taken in the front slot fills the
                            // validity row instead of name and number.
                            if (result.type == 1) {
                                //得到身份证正面的结果
                                JSONObject rawParserResult = new JSONObject(result.data);
                                // JSONObject.getString throws when the key is absent; the catch
                                // below turns that into a toast showing the exception message.
                                String name = rawParserResult.getString("name");
                                String number = rawParserResult.getString("cardNumber");

                                binding.llName.setVisibility(View.VISIBLE);
                                binding.llNumber.setVisibility(View.VISIBLE);
                                binding.tvIdcardName.setText(name);
                                binding.tvIdcardNumber.setText(number);
                            } else if (result.type == 2) {
                                //得到身份证反面的结果
                                JSONObject rawParserResult = new JSONObject(result.data);
                                String validDate = rawParserResult.getString("validPeriod");
                                binding.llDate.setVisibility(View.VISIBLE);
                                binding.tvIdcardDate.setText(validDate);
                            }
                            LogUtils.e(result.toString());
                        } else {
                            RxToast.warning("识别失败，请重新拍摄，确保照片清晰可见");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        RxToast.info(e.getMessage());
                    }
                    break;
                case 2:
                    // Same flow as the front case, but the path goes to secondImgPath and the
                    // picture into the back slot; the parsed side again follows the result type.
                    secondImgPath = IDCardCamera.getImagePath(data);
                    Bitmap bitmap_back = BitmapFactory.decodeFile(secondImgPath);
                    try {
                        Result result = ScannerUtils.decodeIdCard(RegistStepOneActivity.this, bitmap_back);
                        if (result != null) {
                            Glide.with(this)
                                    .load(secondImgPath)
                                    .error(R.mipmap.default_bg)
                                    .placeholder(R.mipmap.default_bg)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.ivSecond);

                            if (result.type == 1) {
                                //得到身份证正面的结果
                                JSONObject rawParserResult = new JSONObject(result.data);
                                String name = rawParserResult.getString("name");
                                String number = rawParserResult.getString("cardNumber");

                                binding.llName.setVisibility(View.VISIBLE);
                                binding.llNumber.setVisibility(View.VISIBLE);
                                binding.tvIdcardName.setText(name);
                                binding.tvIdcardNumber.setText(number);
                            } else if (result.type == 2) {
                                //得到身份证反面的结果
                                JSONObject rawParserResult = new JSONObject(result.data);
                                String validDate = rawParserResult.getString("validPeriod");

                                binding.llDate.setVisibility(View.VISIBLE);
                                binding.tvIdcardDate.setText(validDate);
                            }
                            LogUtils.e(result.toString());
                        } else {
                            RxToast.warning("识别失败，请重新拍摄，确保照片清晰可见");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        RxToast.info(e.getMessage());
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        switch (uploadSort) {
            case 1:
                // The front key is kept and the back upload chained from here, so the two uploads
                // never run at the same time and the front key is set before the back one arrives.
                firstImgRemotePath = key;
                uploadSort = 2;
                PicUploadManager.getInstance().uploadPic(secondImgPath, (String) SPUtils.get(this, "qiniu_token", ""), this);
                break;
            case 2:
                secondImgRemotePath = key;
                // Resetting to 0 makes a late or repeated callback do nothing; the bean gets both
                // keys only now, right before registInfoOne sends it.
                uploadSort = 0;
                registRequestBean.setIdcard_main(firstImgRemotePath);
                registRequestBean.setIdcard_back(secondImgRemotePath);
                viewModel.registInfoOne(registRequestBean);
                break;
        }
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        // uploadSort keeps its value here; a new successful verification sets it back to 1 and
        // restarts from the front photo.
        DialogUtils.hideDialogForLoading();
        RxToast.error("照片上传失败");
    }

    @Override
    public void uploadProgress(String key, double percent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_work:
                // Work type shows the work info block and hides the guarantee block; the bean's
                // type changes with it so the submitted request matches what is on screen.
                binding.rlWorkinfo.setVisibility(View.VISIBLE);
                binding.llDanbao.setVisibility(View.GONE);
                type = 1;
                registRequestBean.setType(1);
                break;

            case R.id.rb_shop:
                binding.rlWorkinfo.setVisibility(View.GONE);
                // Shop type does the reverse: the guarantee block appears, the work block is
                // hidden and type becomes 2.
                binding.llDanbao.setVisibility(View.VISIBLE);
                type = 2;
                registRequestBean.setType(2);
                break;
        }
    }
}
