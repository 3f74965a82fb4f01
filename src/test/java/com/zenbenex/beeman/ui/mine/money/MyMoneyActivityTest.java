/*
 * Tests the wallet, its income and withdrawal lists, withdrawal detail and withdrawing for rider
 * 1. wallet opens MyMoneyActivity from the mine tab and waits for the balance and both tab lists.
 * tab, list and rows reach a tab's InAndOutComeFragment through its "position" argument. offline
 * swaps Api's private service by reflection for one whose every call fails and records the page
 * asked. Each caller restores it in a finally block, or later requests would keep failing. cash
 * opens the withdrawal screen from the wallet, and the withdraw test types TestBackend's SMS code
 * into the verify dialog.
 */
package com.zenbenex.beeman.ui.mine.money;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.network.ApiService;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;
import com.zenbenex.beeman.ui.order.Rider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Wallet, withdrawal detail and withdrawing, rider 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyActivityTest {

    @Before
    public void loggedIn() {
        loginRider1(RuntimeEnvironment.getApplication());
    }

    /** The wallet as the mine tab opens it, with both tabs answered. */
    private static MyMoneyActivity wallet() {
        MineFragment mine = MineFragmentTest.mineTab();
        Intent intent = MineFragmentTest.click(mine, mine.binding.tvMoney);
        MyMoneyActivity money = Robolectric.buildActivity(MyMoneyActivity.class, intent).setup().get();
        // Waits for the balance and for rows in both tabs, 0 and 1, so callers can use either list
        // right away.
        waitFor(() -> money.binding.getTicket() != null && !rows(money, 0).isEmpty() && !rows(money, 1).isEmpty());
        return money;
    }

    private static InAndOutComeFragment tab(MyMoneyActivity money, int position) {
        return (InAndOutComeFragment) money.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getArguments().getInt("position") == position).findFirst().get();
    }

    private static RecyclerView list(MyMoneyActivity money, int position) {
        return tab(money, position).binding.rv;
    }

    private static List<?> rows(MyMoneyActivity money, int position) {
        return ((BaseQuickAdapter<?, ?>) list(money, position).getAdapter()).getData();
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        MyMoneyActivity money = wallet();
        // The balance is shown exactly as the bound string, with no reformatting.
        assertEquals(money.binding.getTicket(), money.binding.tvMoney.getText().toString());
        assertEquals("配送费", ((MoneyRecordBean) rows(money, 0).get(0)).getTypemsg());
    }

    @Test
    public void turnedWalletListsEachRecordOnce() {
        MineFragment mine = MineFragmentTest.mineTab();
        // The controller is kept so that the same activity can be recreated later with
        // c.recreate().
        ActivityController<MyMoneyActivity> c = Robolectric.buildActivity(MyMoneyActivity.class, MineFragmentTest.click(mine, mine.binding.tvMoney)).setup();
        waitFor(() -> !rows(c.get(), 0).isEmpty());
        int count = rows(c.get(), 0).size();
        // The current answer object is kept so that the wait below can tell a fresh answer after
        // recreation from the one already held.
        Object kept = tab(c.get(), 0).viewModel.inOutComeResultBeanMutableLiveData.getValue();
        c.recreate();
        waitFor(() -> tab(c.get(), 0).viewModel.inOutComeResultBeanMutableLiveData.getValue() != kept);
        // After recreation the list must hold the same number of rows, so records are not appended
        // a second time.
        assertEquals(count, rows(c.get(), 0).size());
    }

    /** Until the returned restore runs, every request fails as with no network; the page each asked for is noted. */
    private static Runnable offline(List<Integer> pages) throws Exception {
        // Reflection reaches Api's private "service" field, and the original value is saved so the
        // returned Runnable can put it back.
        Field service = Api.class.getDeclaredField("service");
        service.setAccessible(true);
        Object live = service.get(Api.getInstance());
        service.set(Api.getInstance(), new Retrofit.Builder().baseUrl(Api.getServiceUri())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    Buffer body = new Buffer();
                    // Expects every request to carry a JSON object body; the body is read into a
                    // buffer and parsed.
                    chain.request().body().writeTo(body);
                    JsonObject request = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
                    // Only requests that carry a "page" field are noted, so a caller can tell
                    // which page a list asked for.
                    if (request.has("page")) pages.add(request.get("page").getAsInt());
                    // Thrown before the chain proceeds, so no request leaves the client, and the
                    // app sees a connection failure.
                    throw new ConnectException("offline");
                }).build()).build().create(ApiService.class));
        return () -> {
            try {
                service.set(Api.getInstance(), live);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    @Test
    public void failedRefreshEndsAndALaterLoadMoreShowsTheFirstPage() throws Exception {
        MyMoneyActivity money = wallet();
        int count = rows(money, 0).size();
        SmartRefreshLayout layout = tab(money, 0).binding.refreshLayout;
        // A CopyOnWriteArrayList, because the interceptor adds to it on OkHttp's thread while the
        // test polls it.
        List<Integer> pages = new CopyOnWriteArrayList<>();
        Runnable restore = offline(pages);
        try {
            layout.autoRefresh();
            // At least one page request must be seen and the refresh layout must be back at rest,
            // which shows the failure ended the refresh.
            Rider.waitFor(() -> !pages.isEmpty() && layout.getState() == RefreshState.None);
        } finally {
            restore.run();
        }
        // With the live service back, a load-more must show the first page again: the same row
        // count as before the failed refresh.
        layout.autoLoadMore();
        Rider.waitFor(() -> !rows(money, 0).isEmpty() && layout.getState() == RefreshState.None);
        assertEquals(count, rows(money, 0).size());
    }

    @Test
    public void failedLoadMoreEndsAndAsksTheSamePageAgain() throws Exception {
        MyMoneyActivity money = wallet();
        SmartRefreshLayout layout = tab(money, 0).binding.refreshLayout;
        List<Integer> pages = new CopyOnWriteArrayList<>();
        Runnable restore = offline(pages);
        try {
            layout.autoLoadMore();
            Rider.waitFor(() -> pages.size() == 1 && layout.getState() == RefreshState.None);
            layout.autoLoadMore();
            Rider.waitFor(() -> pages.size() == 2 && layout.getState() == RefreshState.None);
        } finally {
            restore.run();
        }
        // Both failed load-mores must ask for page 2. The page counter only advances on success,
        // so the retry asks for the same page.
        assertEquals(Arrays.asList(2, 2), pages);
    }

    @Test
    public void refusedWithdrawalShowsItsReason() {
        MyMoneyActivity money = wallet();
        RecyclerView rv = list(money, 1);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MoneyRecordBean, ?> adapter = (BaseQuickAdapter<MoneyRecordBean, ?>) rv.getAdapter();
        int row = 0;
        while (adapter.getData().get(row).getRefer_id() != 306) row++;
        adapter.getOnItemClickListener().onItemClick(adapter, rv, row);
        Intent intent = shadowOf(money).getNextStartedActivity();
        CashDetailActivity detail = Robolectric.buildActivity(CashDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the test waits until the state line has any text.
        waitFor(() -> detail.binding.tvState.getText().length() > 0);
        assertEquals("当前状态：提现驳回", detail.binding.tvState.getText().toString());
        assertEquals("收款账户信息有误", detail.binding.tvDesc1.getText().toString());
        assertEquals("-50.00元", detail.binding.tvMoney.getText().toString());
    }

    private static CashActivity cash(MyMoneyActivity money) {
        money.binding.tvCash.performClick();
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
        // The withdrawal screen needs its bound data, which holds the balance, before an amount
        // can be checked.
        waitFor(() -> cash.binding.getData() != null);
        return cash;
    }

    @Test
    public void withdrawWithTheSmsCodeTakesItFromTheBalance() {
        MyMoneyActivity money = wallet();
        double before = Double.parseDouble(money.binding.getTicket());
        CashActivity cash = cash(money);
        cash.binding.etMoney.setText("1.5");
        cash.binding.btnSure.performClick();
        // Waits until the latest dialog is the verify dialog: it contains R.id.pet and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pet) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog verify = ShadowDialog.getLatestDialog();
        // No button is pressed after typing the code; the test only waits for the next screen to
        // start.
        firstEditText((ViewGroup) verify.findViewById(R.id.pet)).setText(TestBackend.backend().lastSmsCode("13800000001"));
        waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertEquals(CashFinishActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("提现申请已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());
        MyMoneyActivity after = wallet();
        // For example, a balance of 100.00 before must read 98.50 after; the 0.001 tolerance
        // absorbs double rounding.
        assertEquals(before - 1.5, Double.parseDouble(after.binding.getTicket()), 0.001);
    }

    @Test
    public void amountAboveTheBalanceIsRefused() {
        CashActivity cash = cash(wallet());
        cash.binding.etMoney.setText("100000");
        cash.binding.btnSure.performClick();
        assertEquals("提现金额超过账户余额，请重新输入", ShadowToast.getTextOfLatestToast());
        // The latest dialog must not be the one holding pet, so no SMS code was asked for.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.pet));
    }

    @Test
    public void amountThatIsNoNumberYetKeepsWithdrawOff() {
        CashActivity cash = cash(wallet());
        // A lone "." is not yet a number, so withdraw must stay disabled.
        cash.binding.etMoney.setText(".");
        assertFalse(cash.binding.btnSure.isEnabled());
    }

    @Test
    public void withdrawOpenedWithoutALoadedBalanceTakesNoAmount() throws Exception {
        MineFragment mine = MineFragmentTest.mineTab();
        // Goes offline before the wallet is built, so the balance never loads; the finally block
        // always restores the service.
        Runnable restore = offline(new CopyOnWriteArrayList<>());
        try {
            MyMoneyActivity money = Robolectric.buildActivity(MyMoneyActivity.class, MineFragmentTest.click(mine, mine.binding.tvMoney)).setup().get();
            money.binding.tvCash.performClick();
            CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
            cash.binding.etMoney.setText("1");
            // Even a valid amount must keep withdraw disabled while no balance has been loaded.
            assertFalse(cash.binding.btnSure.isEnabled());
        } finally {
            restore.run();
        }
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof EditText) return (EditText) c;
            // Depth-first over children in order; returns the first EditText found, or null when
            // the group holds none.
            if (c instanceof ViewGroup && firstEditText((ViewGroup) c) != null) return firstEditText((ViewGroup) c);
        }
        return null;
    }
}
