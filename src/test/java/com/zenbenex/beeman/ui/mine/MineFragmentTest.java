/*
 * Tests the mine tab of MainActivity for seed rider 1, and offers helpers that the other screen
 * tests reuse. loginRider1 starts TestBackend and writes the same preference keys a real login
 * writes, so every screen opens already logged in. mineTab builds the main screen, selects the
 * mine tab and waits until the fragment has bound its account. click performs a click and returns
 * the intent it started, which the callers feed to Robolectric.buildActivity to open the next
 * screen with the same extras. The last test swaps in an unknown token to check the entries when
 * no account arrives.
 */
package com.zenbenex.beeman.ui.mine;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "mine" tab and its entries, rider 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Application app;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        loginRider1(app);
    }

    /** Points the app at the backend and stores the login as LoginActivity does, for seed rider 1. */
    public static void loginRider1(Application app) {
        TestBackend.start();
        consentStored(app);
        // These keys and values match what LoginActivityTest checks after a real SMS login: token,
        // id, account, JSON info and isFirstLogin false.
        SPUtils.put(app, "login_token", "seed-token-rider-1");
        SPUtils.put(app, "login_id", 1);
        SPUtils.put(app, "login_account", "13800000001");
        SPUtils.put(app, "login_info", "{\"user_id\":1,\"token\":\"seed-token-rider-1\",\"phone\":\"13800000001\"}");
        SPUtils.put(app, "isFirstLogin", false);
    }

    /** The main screen on its "mine" tab, with the account answered. */
    public static MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is index 3. Selecting it attaches the MineFragment, which is then picked
        // from the fragment manager; findFirst().get() throws if it never attached.
        main.binding.tab.getTabAt(3).select();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // The account arrives asynchronously, and every test here reads the bound data, so the
        // helper blocks until it is set.
        waitFor(() -> mine.binding.getData() != null);
        return mine;
    }

    /** Clicks the view; returns the intent the screen started. */
    public static Intent click(MineFragment mine, View v) {
        v.performClick();
        // getNextStartedActivity consumes the intent, so each call returns only what this click
        // started, or null if it started nothing.
        return shadowOf(mine.getActivity()).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsTheAccount() {
        MineFragment mine = mineTab();
        assertEquals("资质已认证", mine.binding.tvStats.getText().toString());
        assertEquals("BM0001", mine.binding.tvInviteCode.getText().toString());
        assertEquals("服务分4.8", mine.binding.tvServiceScore.getText().toString());
        // The rate comes from the bound data rather than a fixed number, so only the label's
        // format is checked here.
        assertEquals("完单率" + mine.binding.getData().getRate() + "%", mine.binding.tvFinishRate.getText().toString());
    }

    @Test
    public void longPressCopiesTheInviteCode() {
        MineFragment mine = mineTab();
        mine.binding.tvInviteCode.performLongClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BM0001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceDialsTheContactAndActivitiesOnlyToast() {
        MineFragment mine = mineTab();
        Intent dial = click(mine, mine.binding.tvKefu);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service entry opens the dialer with a tel: URI instead of starting a call.
        assertEquals("tel:4008001234", dial.getDataString());
        mine.binding.tvSport.performClick();
        assertEquals("平台暂无活动，敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsGetTheAccount() {
        MineFragment mine = mineTab();
        AccountBean data = (AccountBean) click(mine, mine.binding.tvSet).getSerializableExtra("data");
        assertEquals("李小蜂", data.getUsername());
    }

    @Test
    public void serviceAndInviteCodeWithoutTheAccount() {
        // Overwrites the token that loginRider1 stored, before MainActivity starts, so the first
        // account request already uses it.
        SPUtils.put(app, "login_token", "no-such-token"); // the account request fails
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tab.getTabAt(3).select();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Waits for the toast the app shows when the account request fails, which proves that
        // request has completed.
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        mine.binding.tvKefu.performClick();
        mine.binding.tvInviteCode.performLongClick();
        // Clicking the service entry and long-pressing the invite code with no account must not
        // crash, and the data stays null.
        assertNull(mine.binding.getData());
    }
}
