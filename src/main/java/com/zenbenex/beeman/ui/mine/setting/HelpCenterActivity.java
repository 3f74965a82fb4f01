/*
 * Acts as a hub of help links. initData makes the phone text and four rows clickable, and onClick
 * starts the matching screen. The two help rows open AccountKnowledgeActivityNew with help_type 0
 * or 1, and the phone text opens the dialer with the number it shows.
 */
package com.zenbenex.beeman.ui.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.databinding.ActivityHelpCenterBinding;
import com.zenbenex.beeman.utils.ScreenUtils;

public class HelpCenterActivity extends BaseActivity<ActivityHelpCenterBinding, SettingViewModel> implements View.OnClickListener{
    private AccountBean accountBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected Class<SettingViewModel> initViewModel() {
        return SettingViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvPhone.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.tvAccountManage.setOnClickListener(this);
        binding.tvRiderCondition.setOnClickListener(this);
        binding.tvSalarySettlement.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_account_set:
                startActivity(new Intent(this, MyAccountActivity.class));
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, HelpActivty.class));
                break;
            case R.id.tv_account_manage:
                // AccountKnowledgeActivity gets no extras; its page comes entirely from its
                // layout.
                startActivity(new Intent(this, AccountKnowledgeActivity.class));
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so
                // no call permission is needed; trim drops spaces around the shown number.
                Intent intent = new Intent(Intent.ACTION_DIAL,

                        Uri.parse("tel:" + binding.tvPhone.getText().toString().trim()));
                startActivity(intent);
                break;
            case R.id.tv_rider_condition:
                // help_type 0 selects the conditions text and 1 the salary text in
                // AccountKnowledgeActivityNew.
                Intent conditionIntent = new Intent(this, AccountKnowledgeActivityNew.class);
                conditionIntent.putExtra("help_type", 0);
                startActivity(conditionIntent);
                break;
            case R.id.tv_salary_settlement:
                // Same screen as above, told by help_type 1 to show the settlement page.
                Intent salaryIntent = new Intent(this, AccountKnowledgeActivityNew.class);
                salaryIntent.putExtra("help_type", 1);
                startActivity(salaryIntent);
                break;

            default:
                break;
        }
    }
}
