/*
 * Drives the forgot-password screen under Robolectric against TestBackend. Before each test a
 * fresh rider is registered and logged in through Riders, and that rider's phone is kept. fill
 * then types the phone, asks for an SMS code, waits for the code toast, types a code and the same
 * new password twice, and submits. One test gives the code TestBackend recorded and expects the
 * screen to finish and the new password to log in. The other gives a fixed wrong code and expects
 * the screen to stay and the old password to keep working.
 */
package com.zenbenex.beeman.ui.login;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.ui.Riders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Resetting the password by SMS code from the login screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private String phone;

    @Before
    public void freshRider() {
        TestBackend.start();
        consentStored(RuntimeEnvironment.getApplication());
        phone = Riders.registerAndLogIn();
    }

    /** The form's fields carry no ids: found by their hints. */
    public static EditText field(View v, String hint) {
        // Depth-first search that returns the first EditText whose hint equals the given text.
        // String.valueOf turns a missing hint into the text "null" instead of throwing.
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = field(((ViewGroup) v).getChildAt(i), hint);
                if (e != null) return e;
            }
        }
        // Null when no view in the tree matches. Callers call setText on the result directly, so a
        // renamed hint fails the test with a NullPointerException.
        return null;
    }


    private ForgetPwdActivity fill(String code) {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        View root = forget.binding.getRoot();
        field(root, forget.getString(R.string.login_account_hint)).setText(phone);
        forget.get_msgcode(forget.binding.tvGetYzm);
        // The code request must have finished before the code field is filled, because lastSmsCode
        // reads what TestBackend recorded for this phone.
        waitFor(() -> ShadowToast.showedToast("获取验证码成功"));
        // A null code means the real one TestBackend sent. Any other string is typed as it stands,
        // for example "99999" for the wrong-code case.
        field(root, forget.getString(R.string.login_msgcode_hint)).setText(code == null ? TestBackend.backend().lastSmsCode(phone) : code);
        field(root, "请输入新密码").setText("newpass1");
        field(root, "请再次输入新密码").setText("newpass1");
        forget.forget_pwd(null);
        return forget;
    }

    @Test
    public void resetByCodeChangesThePasswordAndGoesBack() {
        ForgetPwdActivity forget = fill(null);
        waitFor(forget::isFinishing);
        // After the screen finishes, a fresh login with the new password must give the success
        // answer.
        assertEquals("登录成功", Riders.loginAnswer(phone, "newpass1"));
    }

    @Test
    public void wrongCodeKeepsTheOldPassword() {
        ForgetPwdActivity forget = fill("99999");
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(forget.isFinishing());
        // The test relies on Riders.registerAndLogIn giving the rider the password 123456, which
        // must still log in after the refused reset.
        assertEquals("登录成功", Riders.loginAnswer(phone, "123456"));
    }
}
