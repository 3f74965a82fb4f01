/*
 * Drives the referral list screen the way a user reaches it: log in as seeded rider 1, open the
 * Mine tab, click its referral row to get the launch intent, and build the activity from that
 * intent. One test reads the adapter's rows and the total label once the backend answers. The
 * other recreates the activity and checks that the reloaded list still holds two rows.
 */
package com.zenbenex.beeman.ui.mine.recommend;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The riders rider 1 invited (seed riders 2 and 3). */
@RunWith(RobolectricTestRunner.class)
public class MyRecommendActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void referralsAreListed() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        MyRecommendActivity page = Robolectric.buildActivity(MyRecommendActivity.class, MineFragmentTest.click(mine, mine.binding.llMyTj)).setup().get();
        // The adapter's data list is captured once, and the wait below polls this same list
        // object, so the test depends on the rows arriving in that list.
        List<RecommendResultBean> rows = ((BaseQuickAdapter<RecommendResultBean, ?>) page.binding.listView.getAdapter()).getData();
        waitFor(() -> !rows.isEmpty());
        assertEquals("2", page.binding.tvTotal.getText().toString());
        assertEquals("张小跑", rows.get(0).getUsername());
        assertEquals("13800000003", rows.get(1).getPhone());
    }

    @Test
    public void turnedScreenListsEachReferralOnce() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        ActivityController<MyRecommendActivity> c = Robolectric.buildActivity(MyRecommendActivity.class, MineFragmentTest.click(mine, mine.binding.llMyTj)).setup();
        waitFor(() -> c.get().binding.listView.getAdapter().getItemCount() > 0);
        // The value from before recreation is kept so the wait below can tell when the recreated
        // screen has received a fresh value rather than the old one.
        Object kept = c.get().viewModel.baseListBeanMutableLiveData.getValue();
        c.recreate();
        waitFor(() -> c.get().viewModel.baseListBeanMutableLiveData.getValue() != kept);
        // Exactly two items after the reload means no referral is shown twice.
        assertEquals(2, c.get().binding.listView.getAdapter().getItemCount());
    }
}
