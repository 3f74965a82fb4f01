package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.ui.Riders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J23: editing the nickname from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoActivityTest {

    @Test
    public void newNicknameIsStoredAtTheBackend() {
        TestBackend.start();
        consentStored(RuntimeEnvironment.getApplication());
        String phone = Riders.registerAndLogIn();
        AccountBean account = new AccountBean();
        account.setUsername("测试骑手");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyUserInfoActivity.class).putExtra("data", account);
        ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
        assertEquals("测试骑手", edit.binding.etName.getText().toString());
        edit.binding.etName.setText("飞毛腿");
        edit.binding.btn.performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        LoginRequestBean q = new LoginRequestBean();
        q.setPhone(phone);
        assertEquals("飞毛腿", Api.getInstance().apiService().getCheck(q).toBlocking().first().getData().getUsername());
    }
}
