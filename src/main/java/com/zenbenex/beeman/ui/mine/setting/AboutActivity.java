/*
 * Shows the installed version and three links. Tapping tv_update asks MainViewModel for the
 * server's version. The observer stores the returned version and download URL in shared
 * preferences, then either toasts that the app is current or opens an AllenVersionChecker download
 * dialog for the new build. The other two links open WebViewActivity with a type extra of 1 or 2.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.WebViewActivity;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.VersionBean;
import com.zenbenex.beeman.databinding.ActivityAboutAppBinding;
import com.zenbenex.beeman.ui.MainViewModel;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.CoreUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity<ActivityAboutAppBinding, MainViewModel> implements View.OnClickListener {
    @Override
    protected int initLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvVersion.setText("v" + CommonUtil.getVersion());
        binding.tvUpdate.setOnClickListener(this);

        binding.tvYinsi.setOnClickListener(this);
        binding.tvUserXieyi.setOnClickListener(this);

        viewModel.versionBeanMutableLiveData.observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean bean) {
                // Each answer is handled once: it is cleared here, so a recreated screen is not
                // told again without a tap.
                if (bean == null) return;
                viewModel.versionBeanMutableLiveData.setValue(null);
                // Both values are saved before the comparison, so they are updated even when no
                // download is offered.
                SPUtils.put(MyApplication.getInstance(), "key_version", bean.getVersion());
                SPUtils.put(MyApplication.getInstance(), "key_download_url", bean.getDownloadurl());
                // The match is exact string equality: with a local version "1.2.0", only "v1.2.0"
                // counts as current, and any other string, older or newer, leads to the download
                // dialog.
                if (("v" + CoreUtils.getVersion()).equals(bean.getVersion())) {
                        RxToast.info("已是最新版本");
                } else {
                    // downloadOnly takes the dialog title, message and URL from UIData, and
                    // executeMission starts it with this activity as context.
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setTitle("更新提示")
                                            .setContent("有新的版本" + bean.getVersion() + "，赶快下载体验吧")
                                            .setDownloadUrl(bean.getDownloadurl())
                            ).setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    })
                            .executeMission(AboutActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                // A bare RequestBean is sent; the answer comes back through the observer set up in
                // initData.
                viewModel.getVersion(new RequestBean());
                break;
            case R.id.tv_yinsi:
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                // The two link cases differ only in the type extra passed to WebViewActivity: 1
                // here and 2 below.
                privacyIntent.putExtra("type", 1);
                startActivity(privacyIntent);
                break;
            case R.id.tv_user_xieyi:
                Intent agreementIntent = new Intent(this, WebViewActivity.class);
                agreementIntent.putExtra("type", 2);
                startActivity(agreementIntent);
                break;

            default:
                break;
        }
    }


}
