package com.zenbenex.beeman.ui.mine.money;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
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
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.MoneyRecordBean;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J57 wallet, J58 withdrawal detail, J59 withdraw, rider 1 logged in. */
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
        waitFor(() -> money.binding.getTicket() != null && !rows(money, 0).isEmpty() && !rows(money, 1).isEmpty());
        return money;
    }

    private static RecyclerView list(MyMoneyActivity money, int position) {
        InAndOutComeFragment f = (InAndOutComeFragment) money.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getArguments().getInt("position") == position).findFirst().get();
        return f.binding.rv;
    }

    private static List<?> rows(MyMoneyActivity money, int position) {
        return ((BaseQuickAdapter<?, ?>) list(money, position).getAdapter()).getData();
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        MyMoneyActivity money = wallet();
        assertEquals(money.binding.getTicket(), money.binding.tvMoney.getText().toString());
        assertEquals("配送费", ((MoneyRecordBean) rows(money, 0).get(0)).getTypemsg());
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
        waitFor(() -> detail.binding.tvState.getText().length() > 0);
        assertEquals("当前状态：提现驳回", detail.binding.tvState.getText().toString());
        assertEquals("收款账户信息有误", detail.binding.tvDesc1.getText().toString());
        assertEquals("-50.00元", detail.binding.tvMoney.getText().toString());
    }

    private static CashActivity cash(MyMoneyActivity money) {
        money.binding.tvCash.performClick();
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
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
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pet) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog verify = ShadowDialog.getLatestDialog();
        firstEditText((ViewGroup) verify.findViewById(R.id.pet)).setText(TestBackend.backend().lastSmsCode("13800000001"));
        waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertEquals(CashFinishActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("提现申请已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());
        MyMoneyActivity after = wallet();
        assertEquals(before - 1.5, Double.parseDouble(after.binding.getTicket()), 0.001);
    }

    @Test
    public void amountAboveTheBalanceIsRefused() {
        CashActivity cash = cash(wallet());
        cash.binding.etMoney.setText("100000");
        cash.binding.btnSure.performClick();
        assertEquals("提现金额超过账户余额，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.pet));
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof EditText) return (EditText) c;
            if (c instanceof ViewGroup && firstEditText((ViewGroup) c) != null) return firstEditText((ViewGroup) c);
        }
        return null;
    }
}
