/*
 * Tests the verification panel MainActivity shows to riders who are not yet approved. Fresh riders
 * from Riders are put into a pending, refused or unsubmitted state. Each test then checks the
 * panel's title, text and link label, and checks each link click by the next activity started.
 * Consent is stored before each test, so startup runs as on a later launch.
 */
package com.zenbenex.beeman.ui;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.ui.mine.setting.AccountKnowledgeActivityNew;
import com.zenbenex.beeman.ui.regist.RegistStepOneActivity;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The verification status panel on the main screen, its links, and switching account while the review is pending. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVerifyTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        consentStored(app);
    }

    private static String next(MainActivity main) {
        // Peeks without consuming, so repeated calls see the same activity; returns null when
        // nothing has started.
        Intent i = shadowOf(main).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void pendingReviewShowsProgressAndSwitchAccountLogsOut() {
        Riders.pendingReview();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The link label changes only once the backend's verification status arrives, so the test
        // waits on it before clicking.
        waitFor(() -> "切换账号>".equals(main.binding.tvVertify.getText().toString()));
        assertEquals("认证进度", main.binding.tvTitle.getText().toString());
        main.binding.tvVertify.performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        // Switching account clears both the stored login_token and login_account.
        assertEquals("", SPUtils.get(app, "login_token", ""));
        assertEquals("", SPUtils.get(app, "login_account", ""));
    }

    @Test
    public void refusedReviewShowsTheReasonAndReverifyOpensStepOne() throws Exception {
        // pendingReview returns the new rider's phone. The admin review refuses it with a reason,
        // which must end the panel text.
        Riders.review(Riders.pendingReview(), false, "照片模糊");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "重新认证>".equals(main.binding.tvVertify.getText().toString()));
        assertTrue(main.binding.tvContent.getText().toString().endsWith("照片模糊"));
        main.binding.tvVertify.performClick();
        assertEquals(RegistStepOneActivity.class.getName(), next(main));
    }

    // The panel's links to the application conditions and the salary settlement
    @Test
    public void panelLinksOpenConditionsAndSalary() {
        // A freshly registered rider that has not submitted a verification.
        Riders.registerAndLogIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvCondition.performClick();
        // Each link opens AccountKnowledgeActivityNew. Building that activity from the started
        // intent shows which title and content the intent selects.
        AccountKnowledgeActivityNew page = Robolectric.buildActivity(AccountKnowledgeActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("骑手申请条件", page.binding.tvHelpTitle.getText().toString());
        assertEquals(page.getString(R.string.rider_conditon), page.binding.tvHelpContent.getText().toString());
        main.binding.tvSalary.performClick();
        page = Robolectric.buildActivity(AccountKnowledgeActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("薪资如何结算", page.binding.tvHelpTitle.getText().toString());
    }

    @Test
    public void unknownAccountGoesBackToLogin() {
        // A random phone that was never registered is stored as the account. Once the backend
        // answers, the activity must start LoginActivity.
        SPUtils.put(app, "login_account", Riders.newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> next(main) != null);
        assertEquals(LoginActivity.class.getName(), next(main));
    }
}
