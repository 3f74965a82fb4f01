/*
 * Robolectric tests of RegistStepOneActivity for a rider who has just registered and logged in
 * through the test backend, with an upload token stored the way the launcher screen stores it.
 * photo writes a small file to the cache directory and wraps its path as the camera's answer, so
 * the ID card sides can be fed to the screen through onActivityResult. checkInfo reads the rider's
 * review step and status back from the backend to show what the screen submitted. The tests cover
 * the hand-off to the face check and the later submission, showing picked photos, and the skip
 * button.
 */
package com.zenbenex.beeman.ui.regist;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.chat.ChatSendTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.Riders;
import com.zenbenex.beeman.ui.regist.bdface.VerifyPrepareActivity;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.widget.idcardcrop.camera.IDCardCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Personal info and ID card photos, submitted after the face check, and skipping to main. */
@RunWith(RobolectricTestRunner.class)
public class RegistStepOneActivityTest {
    private String phone;

    @Before
    public void freshRider() {
        TestBackend.start();
        consentStored(RuntimeEnvironment.getApplication());
        // Each test gets a new phone, so registration never runs into an existing account.
        phone = Riders.registerAndLogIn();
        // the upload token the launcher screen stores at start-up
        SPUtils.put(RuntimeEnvironment.getApplication(), "qiniu_token",
                Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
    }

    /** What the ID card camera hands back: result code 17 and the picture's path. */
    private static Intent photo(String name) throws IOException {
        // The file holds only the bytes of its own name; the screen is given a real path, not a
        // real image.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes("US-ASCII"));
        }
        // Only the path travels in the intent; the result code is passed to onActivityResult
        // separately.
        return new Intent().putExtra("image_path", f.getAbsolutePath());
    }

    static LoginResultBean checkInfo(String phone) {
        LoginRequestBean q = new LoginRequestBean();
        q.setPhone(phone);
        // toBlocking().first() waits for the single answer, so the backend state is read
        // synchronously.
        return Api.getInstance().apiService().getCheck(q).toBlocking().first().getData();
    }

    @Test
    public void verifiedApplicationIsUploadedAndSubmittedForReview() throws IOException {
        RegistStepOneActivity one = Robolectric.buildActivity(RegistStepOneActivity.class).setup().get();
        one.binding.etName.setText("王五");
        one.binding.etIdnumber.setText("330102199001011234");
        one.binding.etZfbAccount.setText(phone);
        // Request code 1 carries the front photo and 2 the back photo, matching the file names.
        one.onActivityResult(1, IDCardCamera.RESULT_CODE, photo("front.jpg"));
        one.onActivityResult(2, IDCardCamera.RESULT_CODE, photo("back.jpg"));
        // Submitting first starts the face check instead of uploading, as the assertions below
        // show.
        one.binding.btnSure.performClick();

        // The face check is started for a result, which lets receiveResult route its answer back
        // to this screen.
        Intent verify = shadowOf(one).getNextStartedActivityForResult().intent;
        assertEquals(VerifyPrepareActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("王五", verify.getStringExtra("userinfo_name"));
        assertEquals("330102199001011234", verify.getStringExtra("userinfo_idnumber"));
        // the face check passed (the licensed service's answer, handed to the screen)
        shadowOf(one).receiveResult(verify, Activity.RESULT_OK, new Intent());
        // Upload and submission run asynchronously after the face check passes, so the test waits
        // for the screen to finish before reading the backend.
        waitFor(one::isFinishing);
        LoginResultBean info = checkInfo(phone);
        // Step 1 with status 0 is what the backend reports once this step's application has been
        // submitted.
        assertEquals(1, info.getStep());
        assertEquals(0, info.getStatus());
    }

    @Test
    public void pickedWorkAndGuaranteePhotosAreShown() throws IOException {
        RegistStepOneActivity one = Robolectric.buildActivity(RegistStepOneActivity.class).setup().get();
        // photo is reused only to create the file, and its intent is dropped.
        File pic = new File(photo("work.jpg").getStringExtra("image_path"));
        // the gallery's answers to the work photo (100) and the guarantee file (103)
        one.onActivityResult(100, Activity.RESULT_OK, picked(pic, "image/jpeg"));
        one.onActivityResult(103, Activity.RESULT_OK, picked(pic, "image/jpeg"));
        // Non-null drawables show that both picked images reached their ImageViews.
        assertNotNull(one.binding.ivWork.getDrawable());
        assertNotNull(one.binding.ivCompanyPic.getDrawable());
    }

    @Test
    public void skipOpensMain() {
        RegistStepOneActivity one = Robolectric.buildActivity(RegistStepOneActivity.class).setup().get();
        one.binding.tvJump.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
        // The skip button opens main and finishes this screen.
        assertTrue(one.isFinishing());
    }
}
