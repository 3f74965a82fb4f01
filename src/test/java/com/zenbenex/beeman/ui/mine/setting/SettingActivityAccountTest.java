/*
 * Tests the two ways of leaving an account from the settings screen, each confirmed through its
 * dialog, for a rider registered fresh before each test. The confirm helper taps the positive
 * button of the latest dialog and runs the main looper. The next helper peeks at the started
 * intent without removing it, so the intent can be polled and then checked again. Logout is
 * checked for the login screen, finishing and cleared preferences, and cancellation also checks
 * that the backend no longer knows the phone.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

/** Logging out and cancelling the account from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityAccountTest {
    private Application app;
    private String phone;

    @Before
    public void freshRider() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
        phone = Riders.registerAndLogIn();
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main thread before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(SettingActivity s) {
        Intent i = shadowOf(s).peekNextStartedActivity();
        // Returns null while nothing has started, which lets waitFor poll it.
        return i == null ? null : i.getComponent().getClassName();
    }


    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        // A placeholder login info is stored first, so the check below shows that logout clears it
        // and not that it was never set.
        SPUtils.put(app, "login_info", "{}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.btnOut.performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), next(setting));
        assertTrue(setting.isFinishing());
        assertEquals("", SPUtils.get(app, "login_token", ""));
        assertEquals("", SPUtils.get(app, "login_info", ""));
    }

    @Test
    public void cancellingTheAccountRemovesItAtTheBackend() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.btnOff.performClick();
        confirm();
        // Cancellation is checked only after waiting for a started activity, while logout is
        // checked right after the confirm.
        waitFor(() -> next(setting) != null);
        assertEquals(LoginActivity.class.getName(), next(setting));
        assertEquals("", SPUtils.get(app, "login_token", ""));
        // Logging in with the original password now answers that the phone is not registered,
        // showing the account was removed at the backend.
        assertEquals("该手机号未注册", Riders.loginAnswer(phone, "123456"));
    }
}
