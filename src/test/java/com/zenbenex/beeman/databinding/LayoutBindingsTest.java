/*
 * Checks the generated data binding classes under Robolectric. A table lists each layout with the
 * binding class DataBindingUtil must produce for it and, for some, a variable, a value and a text;
 * the table test inflates each one, checks the class, sets the variable and searches the view tree
 * for the text. Two further tests check that the two view stubs of the order detail layout inflate
 * into their own bindings, and that text typed into a two-way bound field is written back into the
 * bean.
 */
package com.zenbenex.beeman.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.bean.ReportPersonRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Every data binding layout inflates through DataBindingUtil (the app's mapper) into its binding
 * class, and the variable the code sets on it shows in its view.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /**
     * Rows have either two entries or five: layout id, expected binding class, then variable id,
     * the value to set and a text that must afterwards appear in some TextView. The row helpers
     * below build both shapes, and the table test tells them apart by length.
     */
    private static final Object[][] LAYOUTS = {
        // layout, binding class [, variable id, value, the view that shows it, the text it shows]
        row(R.layout.activity_about_app, ActivityAboutAppBindingImpl.class),
        row(R.layout.activity_account_knowledge, ActivityAccountKnowledgeBindingImpl.class),
        row(R.layout.activity_account_knowledge_new, ActivityAccountKnowledgeNewBindingImpl.class),
        row(R.layout.activity_beeman_type, ActivityBeemanTypeBindingImpl.class),
        row(R.layout.activity_black_detail, ActivityBlackDetailBindingImpl.class),
        row(R.layout.activity_cash, ActivityCashBindingImpl.class, BR.data, json("{\"name\":\"李四\",\"zfbaccount\":\"a@b.cn\"}", MoneyAccountResultBean.class), "a@b.cn"),
        row(R.layout.activity_cash_detail, ActivityCashDetailBindingImpl.class),
        row(R.layout.activity_cash_finish, ActivityCashFinishBindingImpl.class),
        row(R.layout.activity_change_account, ActivityChangeAccountBindingImpl.class),
        row(R.layout.activity_change_pass, ActivityChangePassBindingImpl.class, BR.data, json("{\"password\":\"pw123456\"}", ModifyPwdRequestBean.class), "pw123456"),
        row(R.layout.activity_chat, ActivityChatBindingImpl.class),
        row(R.layout.activity_detail, ActivityDetailBindingImpl.class),
        row(R.layout.activity_find, ActivityFindBindingImpl.class),
        row(R.layout.activity_find_new, ActivityFindNewBindingImpl.class),
        row(R.layout.activity_find_shop, ActivityFindShopBindingImpl.class, BR.data, json("{\"title\":\"小店\"}", UploadShopRequestBean.class), "小店"),
        row(R.layout.activity_find_shop_detail, ActivityFindShopDetailBindingImpl.class),
        row(R.layout.activity_forget_pwd, ActivityForgetPwdBindingImpl.class, BR.data, json("{\"phone\":\"13800000009\"}", ModifyPwdRequestBean.class), "13800000009"),
        row(R.layout.activity_help, ActivityHelpBindingImpl.class),
        row(R.layout.activity_help_center, ActivityHelpCenterBindingImpl.class),
        row(R.layout.activity_identify_result, ActivityIdentifyResultBindingImpl.class),
        row(R.layout.activity_list, ActivityListBindingImpl.class),
        row(R.layout.activity_location, ActivityLocationBindingImpl.class),
        row(R.layout.activity_login, ActivityLoginBindingImpl.class, BR.data, json("{\"phone\":\"13800000008\"}", LoginRequestBean.class), "13800000008"),
        row(R.layout.activity_login_new, ActivityLoginNewBindingImpl.class),
        row(R.layout.activity_main, ActivityMainBindingImpl.class, BR.logininfo, json("{\"phone\":\"13800000007\"}", LoginResultBean.class), "当前账号：13800000007"),
        row(R.layout.activity_modify_pwd_result, ActivityModifyPwdResultBindingImpl.class),
        row(R.layout.activity_my_account, ActivityMyAccountBindingImpl.class),
        row(R.layout.activity_my_black_list, ActivityMyBlackListBindingImpl.class),
        row(R.layout.activity_my_money, ActivityMyMoneyBindingImpl.class, BR.ticket, "88.00", "88.00"),
        row(R.layout.activity_my_recommend, ActivityMyRecommendBindingImpl.class),
        row(R.layout.activity_navigation, ActivityNavigationBindingImpl.class),
        row(R.layout.activity_order_detail, ActivityOrderDetailBindingImpl.class, BR.data, order(), "配送中"),
        row(R.layout.activity_order_detail_new, ActivityOrderDetailNewBindingImpl.class),
        row(R.layout.activity_regist, ActivityRegistBindingImpl.class, BR.data, regist(), "骑手甲"),
        row(R.layout.activity_regist_info1, ActivityRegistInfo1BindingImpl.class, BR.data, regist(), "张三"),
        row(R.layout.activity_regist_info2, ActivityRegistInfo2BindingImpl.class, BR.data, regist(), "某某公司"),
        row(R.layout.activity_report_chat, ActivityReportChatBindingImpl.class, BR.data, report(), "对方辱骂"),
        row(R.layout.activity_select_position, ActivitySelectPositionBindingImpl.class),
        row(R.layout.activity_setting, ActivitySettingBindingImpl.class),
        row(R.layout.activity_settle, ActivitySettleBindingImpl.class),
        row(R.layout.activity_shop_map, ActivityShopMapBindingImpl.class),
        row(R.layout.activity_splash, ActivitySplashBindingImpl.class),
        row(R.layout.activity_user_info, ActivityUserInfoBindingImpl.class, BR.data, account(), "骑手乙"),
        row(R.layout.fragment_base_list, FragmentBaseListBindingImpl.class),
        row(R.layout.fragment_main, FragmentMainBindingImpl.class),
        row(R.layout.fragment_mine, FragmentMineBindingImpl.class, BR.data, account(), "骑手乙"),
        row(R.layout.fragment_money, FragmentMoneyBindingImpl.class),
        row(R.layout.fragment_money_new, FragmentMoneyNewBindingImpl.class),
        row(R.layout.fragment_order_list, FragmentOrderListBindingImpl.class),
        row(R.layout.fragment_order_new, FragmentOrderNewBindingImpl.class),
        row(R.layout.fragment_square, FragmentSquareBindingImpl.class),
        row(R.layout.layout_cancel_reason, LayoutCancelReasonBindingImpl.class),
        row(R.layout.layout_comment, LayoutCommentBindingImpl.class),
    };

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in the app theme lets theme attributes used by the layouts
        // resolve during inflation.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsVariableShown() {
        for (Object[] row : LAYOUTS) {
            // A null parent with attach false gives a detached root, so each row's views stand
            // alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // An exact class match, so a layout mapped to a different or base binding class fails
            // here.
            assertEquals(row[1], binding.getClass());
            if (row.length > 2) {
                // setVariable returns false when the binding has no variable with that id, so this
                // also checks that the layout declares it.
                assertTrue(binding.setVariable((Integer) row[2], row[3]));
                // Bindings are applied lazily; executing them now puts the value into the views
                // before the search.
                binding.executePendingBindings();
                // The search needs an exact match with the full text of some TextView, so a
                // formatted text must be given whole, as in the activity_main row where the phone
                // number follows a prefix.
                assertTrue(((Class<?>) row[1]).getSimpleName() + " shows " + row[4], shows(binding.getRoot(), (String) row[4]));
            }
            // Runs for every row, including those without a variable, after which no binding may
            // still be pending.
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }
    }

    @Test
    public void orderDetailStubsInflateIntoTheirBindings() {
        ActivityOrderDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false);
        // The stubs are inflated through their ViewStub; only then does each ViewStubProxy hold a
        // binding, which must be the class generated for that stub's layout.
        binding.vsCancel.getViewStub().inflate();
        binding.vsComment.getViewStub().inflate();
        assertEquals(LayoutCancelReasonBindingImpl.class, binding.vsCancel.getBinding().getClass());
        assertEquals(LayoutCommentBindingImpl.class, binding.vsComment.getBinding().getClass());
    }

    @Test
    public void typedTextGoesBackIntoTheBean() {
        ActivityRegistInfo2Binding binding = DataBindingUtil.inflate(inflater, R.layout.activity_regist_info2, null, false);
        RegistRequestBean bean = new RegistRequestBean();
        // The bean is bound and bindings executed first so the two-way listener is in place;
        // setting the field's text must then reach the bean's shop phone with no further
        // executePendingBindings call.
        binding.setData(bean);
        binding.executePendingBindings();
        binding.etPhone.setText("13800000000");
        assertEquals("13800000000", bean.getShop_phone());
    }

    /**
     * Two-entry row: the layout only has to inflate into the given class.
     */
    private static Object[] row(int layout, Class<?> binding) {
        return new Object[] {layout, binding};
    }

    /**
     * Five-entry row; the value goes to setVariable as is, so its type must suit that variable.
     */
    private static Object[] row(int layout, Class<?> binding, int variable, Object value, String shown) {
        return new Object[] {layout, binding, variable, value, shown};
    }

    /**
     * Builds a bean from JSON with Gson, filling only the fields named in the string and leaving
     * the rest unset, so a row's value needs no setters.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * The status text is what the activity_order_detail row looks for; the creation time is filled
     * in as well.
     */
    private static OrderDetailResultBean order() {
        return json("{\"status_msg\":\"配送中\",\"create_time\":\"2024-05-01 12:00\"}", OrderDetailResultBean.class);
    }

    /**
     * One bean serves three layouts, and each of their rows looks for a different field of it: the
     * user name, the name or the shop title.
     */
    private static RegistRequestBean regist() {
        RegistRequestBean bean = new RegistRequestBean();
        bean.setUsername("骑手甲");
        bean.setName("张三");
        bean.setShop_title("某某公司");
        return bean;
    }

    private static ReportPersonRequestBean report() {
        ReportPersonRequestBean bean = new ReportPersonRequestBean();
        bean.setContent("对方辱骂");
        return bean;
    }

    private static AccountBean account() {
        AccountBean bean = new AccountBean();
        bean.setUsername("骑手乙");
        return bean;
    }

    /**
     * Depth-first search over the whole tree, hidden views included, comparing each TextView's
     * full text with equals.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
