/*
 * Exercises LoginActivity's SMS-code and password login under Robolectric, with TestBackend
 * started and consent stored before each test. login builds the screen, types the phone and taps
 * tvAgree. Each test then either asks for a code and types the one TestBackend recorded, or
 * switches to password mode, and presses login. A successful login must start MainActivity, finish
 * the login screen and fill the shared preferences. A refused login must show its error toast,
 * start nothing and leave login_token empty.
 */
package com.zenbenex.beeman.ui.login;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SMS code login, password login and forgot password against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
    }

    /**
     * Peeks without consuming the intent, so it can be polled inside waitFor and read again by the
     * assertion. It returns null when nothing was started or the intent names no component.
     */
    static String nextScreen(android.app.Activity a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private LoginActivity login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText(phone);
        login.binding.tvAgree.performClick();
        return login;
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensMain() {
        String phone = "13800000002";
        LoginActivity login = login(phone);
        login.get_msgcode(login.binding.tvGetYzm);
        waitFor(() -> ShadowToast.showedToast("获取验证码成功"));
        // In code mode the SMS code goes into etPassword; the same field takes the password once
        // login_with_code has switched modes.
        login.binding.etPassword.setText(TestBackend.backend().lastSmsCode(phone));
        login.login(null);
        waitFor(() -> nextScreen(login) != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertTrue(login.isFinishing());
        // Seed phones map to seed riders by their last digit: 13800000002 is rider 2, so the token
        // is seed-token-rider-2 and login_id is 2.
        assertEquals("seed-token-rider-2", SPUtils.get(app, "login_token", ""));
        assertEquals(phone, SPUtils.get(app, "login_account", ""));
        assertEquals(2, SPUtils.get(app, "login_id", 0));
        assertFalse((Boolean) SPUtils.get(app, "isFirstLogin", true));
        // login_info holds the login result as JSON, and it must parse back into a LoginResultBean
        // carrying the same phone.
        LoginResultBean info = GsonUtils.jsonToBean((String) SPUtils.get(app, "login_info", ""), LoginResultBean.class);
        assertEquals(phone, info.getPhone());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndNothingStored() {
        LoginActivity login = login("13800000003");
        login.get_msgcode(login.binding.tvGetYzm);
        waitFor(() -> ShadowToast.showedToast("获取验证码成功"));
        String code = TestBackend.backend().lastSmsCode("13800000003");
        // Picks a code that is sure to differ from the real one: "1111" if the real code is
        // "0000", otherwise "0000".
        login.binding.etPassword.setText(code.equals("0000") ? "1111" : "0000");
        login.login(null);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(nextScreen(login));
        // The default "" comes back only when nothing was stored under login_token.
        assertEquals("", SPUtils.get(app, "login_token", ""));
    }

    @Test
    public void passwordLoginOpensMain() {
        LoginActivity login = login("13800000004");
        // login_with_code switches to password mode, and the next assertion checks that the
        // get-code button is then hidden.
        login.login_with_code(login.binding.tvYzm);
        assertFalse(login.binding.tvGetYzm.isShown());
        login.binding.etPassword.setText("123456");
        login.login(null);
        waitFor(() -> nextScreen(login) != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertEquals("seed-token-rider-4", SPUtils.get(app, "login_token", ""));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = login("13800000004");
        login.login_with_code(login.binding.tvYzm);
        // Same rider 4 whose password 123456 succeeds in passwordLoginOpensMain, so 654321 is
        // refused for the password alone.
        login.binding.etPassword.setText("654321");
        login.login(null);
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        assertNull(nextScreen(login));
        assertEquals("", SPUtils.get(app, "login_token", ""));
    }

}
