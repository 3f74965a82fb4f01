/*
 * Checks the payout account screens for a rider created in the pending review state, whose seeded
 * payout account holds a fixed name and the rider's own phone number. One test waits for the
 * account screen to show those values and for its change link to start the change form. The other
 * submits new values through the change form, opens the result screen from the started intent, and
 * reads the account back from the backend using the stored login token.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.ui.Riders;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payout account shown, and changing it. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
    private String phone;

    @Before
    public void freshRider() {
        TestBackend.start();
        consentStored(RuntimeEnvironment.getApplication());
        phone = Riders.pendingReview(); // payout account: 王五 / its phone
    }

    @Test
    public void showsTheAccountAndChangeOpensTheForm() {
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The account loads asynchronously, so the test waits for the account field to match the
        // rider's phone before checking the name.
        waitFor(() -> phone.equals(account.binding.tvAccount.getText().toString()));
        assertEquals("王五", account.binding.tvName.getText().toString());
        account.binding.tvChange.performClick();
        assertEquals(MyAccountChangeActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedAccountIsStoredAndTheResultSaysSo() {
        // The change form is built directly rather than reached from the account screen, so this
        // test does not depend on the first one.
        MyAccountChangeActivity change = Robolectric.buildActivity(MyAccountChangeActivity.class).setup().get();
        change.binding.etName.setText("赵六");
        change.binding.etAccount.setText("zhao@example.com");
        change.binding.btn.performClick();
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent result = shadowOf(change).getNextStartedActivity();
        ModifyAccountResultActivity done = Robolectric.buildActivity(ModifyAccountResultActivity.class, result).setup().get();
        assertEquals("账户修改成功", done.binding.textView.getText().toString());
        RequestBean q = new RequestBean();
        // The token that the setup left in preferences lets the direct API read act as the same
        // rider.
        q.setToken((String) SPUtils.get(RuntimeEnvironment.getApplication(), "login_token", ""));
        MoneyAccountResultBean now = Api.getInstance().apiService().getMyMoneyAccount(q).toBlocking().first().getData();
        assertEquals("赵六", now.getName());
        // Both values are read back from the backend, not from the screen, so they prove the
        // change was stored.
        assertEquals("zhao@example.com", now.getZfbaccount());
    }
}
