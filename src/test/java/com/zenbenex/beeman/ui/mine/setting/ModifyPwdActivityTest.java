/*
 * Tests the password change screen with a freshly registered rider whose password starts as
 * 123456. The change helper fills the three fields by their hint text and taps the button. It then
 * waits for the result screen's intent, whose boolean result extra reports success or failure. The
 * tests confirm through a real login which password the backend accepts. They also check that the
 * result screen clears the stored session and leads back to login.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.login.ForgetPwdActivityTest.field;
import static com.zenbenex.beeman.ui.Riders.loginAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.ui.Riders;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the password in the settings, then the result screen's way back to login. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    private Application app;
    private String phone;

    @Before
    public void freshRider() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
        // A new rider is registered and logged in for each test, so a changed password never
        // carries over into another test.
        phone = Riders.registerAndLogIn();
    }

    private static Intent change(String oldPassword) {
        ModifyPwdActivity modify = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        View root = modify.binding.getRoot();
        // Fields are looked up by their hint text rather than by view id.
        field(root, "请输入原密码").setText(oldPassword);
        field(root, "请输入新密码").setText("secret77");
        field(root, "请再次输入新密码").setText("secret77");
        modify.binding.btn.performClick();
        // The request runs asynchronously, and peek leaves the intent queued so the next line can
        // still take it.
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        Intent result = shadowOf(modify).getNextStartedActivity();
        assertEquals(ModifyPwdResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void changedPasswordLogsInAndTheResultLeadsToLogin() {
        Intent result = change("123456");
        // The default here is false, so only an explicit true from the screen passes.
        assertTrue(result.getBooleanExtra("result", false));
        assertEquals("登录成功", loginAnswer(phone, "secret77"));
        ModifyPwdResultActivity done = Robolectric.buildActivity(ModifyPwdResultActivity.class, result).setup().get();
        // The token is already empty once the result screen is set up, before its button is
        // tapped.
        assertEquals("", SPUtils.get(app, "login_token", ""));
        done.binding.btn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // After the tap, the stored account is empty as well.
        assertEquals("", SPUtils.get(app, "login_account", ""));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        Intent result = change("000000");
        // The default here is true, so the check passes only when the screen sets the extra to
        // false.
        assertFalse(result.getBooleanExtra("result", true));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The original password still logs in, showing the refused change left the backend
        // untouched.
        assertEquals("登录成功", loginAnswer(phone, "123456"));
    }
}
