/*
 * Runs the profile edit flow end to end against the test backend. A new rider is registered, an
 * upload token is fetched and stored, and the edit screen opens with an account bean carrying the
 * current name. A picked image arrives through onActivityResult, the name is changed and saved,
 * and the test waits for the screen to finish. It then asks the backend for the rider's record to
 * confirm that both the new name and an uploaded image address were stored.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.ui.Riders;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A new nickname and a picked avatar (uploaded first) from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoActivityTest {

    @Test
    public void newNicknameAndAvatarAreStoredAtTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
        String phone = Riders.registerAndLogIn();
        // Fetches the token synchronously with toBlocking and stores it under qiniu_token before
        // the screen is built, since the avatar is uploaded before the profile is saved.
        SPUtils.put(app, "qiniu_token", Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
        AccountBean account = new AccountBean();
        account.setUsername("测试骑手");
        Intent intent = new Intent(app, ModifyUserInfoActivity.class).putExtra("data", account);
        ModifyUserInfoActivity edit = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
        // The name field is prefilled from the bean passed as the data extra.
        assertEquals("测试骑手", edit.binding.etName.getText().toString());

        File picture = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The file only has to exist and hold a few bytes; its contents are not a real image.
            out.write("face".getBytes("US-ASCII"));
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the screen one picked file as an activity result, with request code 188, RESULT_OK
        // and the list under extra_result_media.
        edit.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        edit.binding.etName.setText("飞毛腿");
        edit.binding.btn.performClick();
        waitFor(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        LoginRequestBean q = new LoginRequestBean();
        q.setPhone(phone);
        LoginResultBean now = Api.getInstance().apiService().getCheck(q).toBlocking().first().getData();
        assertEquals("飞毛腿", now.getUsername());
        // The stored avatar address points at the local test backend, showing the upload ran and
        // its address was saved with the profile.
        assertTrue(now.getHeadimg().startsWith("http://127.0.0.1:"));
    }
}
