/*
 * Robolectric tests of RegistActivity against the test backend. fill enters a name and a fresh
 * phone, requests an SMS code and waits for its toast, then types matching passwords and ticks the
 * agreement box, so only the code is left to enter. One test types the code the backend last sent,
 * then checks the stored login and a password login through the API. The other types a code that
 * cannot match and checks that no screen opens and no token is stored.
 */
package com.zenbenex.beeman.ui.regist;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.ui.Riders;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering a new account. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        // Runs before each test, so every test has the backend started and consent stored in the
        // same application instance the assertions read from.
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
    }

    private RegistActivity fill(String phone) {
        RegistActivity reg = Robolectric.buildActivity(RegistActivity.class).setup().get();
        reg.binding.etName.setText("新人");
        reg.binding.etPhone.setText(phone);
        reg.binding.btCode.performClick();
        // The code has to be sent before the tests can read it back from the backend by phone
        // number.
        waitFor(() -> ShadowToast.showedToast("获取验证码成功"));
        reg.binding.etPassword.setText("abc123");
        reg.binding.etConfirmPassword.setText("abc123");
        reg.binding.cb.setChecked(true);
        return reg;
    }

    private static String nextScreen(RegistActivity a) {
        // peek leaves the recorded intent in place, so nextScreen can be called both inside the
        // wait and in the assertions that follow.
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void registeringStoresTheTokenAndOpensStepOne() {
        String phone = Riders.newPhone();
        RegistActivity reg = fill(phone);
        reg.binding.etCode.setText(TestBackend.backend().lastSmsCode(phone));
        reg.binding.btnSure.performClick();
        waitFor(() -> nextScreen(reg) != null);
        assertEquals(RegistStepOneActivity.class.getName(), nextScreen(reg));
        assertEquals(phone, SPUtils.get(app, "login_account", ""));
        assertFalse(((String) SPUtils.get(app, "login_token", "")).isEmpty());
        LoginRequestBean byPassword = new LoginRequestBean();
        byPassword.setPhone(phone);
        byPassword.setPassword("abc123");
        byPassword.setSms_code("");
        // Logging in by password with an empty SMS code proves the password typed into the form
        // was stored for the new account.
        assertEquals(200, Api.getInstance().apiService().login(byPassword).toBlocking().first().getCode());
    }

    @Test
    public void wrongCodeIsRefusedAndNothingStored() {
        String phone = Riders.newPhone();
        RegistActivity reg = fill(phone);
        // Whichever of "0000" and "1111" differs from the sent code is typed, so the code is wrong
        // even when the backend happened to send "0000".
        reg.binding.etCode.setText("0000".equals(TestBackend.backend().lastSmsCode(phone)) ? "1111" : "0000");
        reg.binding.btnSure.performClick();
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(nextScreen(reg));
        // The empty default covers a token that was never written as well as one written empty.
        assertEquals("", SPUtils.get(app, "login_token", ""));
    }
}
