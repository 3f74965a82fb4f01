/*
 * Robolectric tests that build MainActivity against the test backend and drive its order tab's
 * lists, one per order status. openTabs collects the three OrderListFragment children of
 * OrderFragment, indexed by their "position" argument, and waits until each one has data and an
 * idle refresh layout. position finds an order by id in a tab's adapter data, and row lays out the
 * RecyclerView so that order's row view exists and can be clicked. Tests that change an order's
 * state use rider 3 and a newly dispatched hall order, while read-only tests use rider 1's seed
 * orders.
 */
package com.zenbenex.beeman.ui.order;

import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderResultBean;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.order.adapter.OrderListAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My orders by status, accept / refuse / start / finish, call, and opening the detail: MainActivity's order tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    /** Rider 3 has no seed orders: it holds only the orders the tests dispatch to it. */
    static final int RIDER = 3;

    /** The order tab's lists by status 1..3 (index 0 unused), each loaded and its refresh at rest. */
    static OrderListFragment[] openTabs() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the fragment managers are read below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four slots let a tab's "position" argument, 1 to 3, be its index directly, so slot 0
        // stays null.
        OrderListFragment[] tabs = new OrderListFragment[4];
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only OrderFragment's child manager holds the list tabs, so other top-level
            // fragments, such as the hall, are skipped.
            if (!(f instanceof OrderFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // The slot comes from the position argument, not from the order in which the child
                // manager lists its fragments.
                tabs[c.getArguments().getInt("position")] = (OrderListFragment) c;
            }
        }
        for (int s = 1; s <= 3; s++) {
            OrderListFragment tab = tabs[s];
            // Both conditions are needed: a non-null LiveData value shows the first answer
            // arrived, and RefreshState.None shows the refresh animation has finished, so later
            // lookups and clicks don't race a load still running.
            waitFor(() -> tab.viewModel.orderListResultBeanMutableLiveData.getValue() != null && tab.binding.refreshLayout.getState() == RefreshState.None);
        }
        return tabs;
    }

    static int position(OrderListFragment tab, int id) {
        // Searches the adapter's data rather than the visible views, so an order counts as listed
        // even if its row would be off screen.
        java.util.List<OrderResultBean> data = ((OrderListAdapter) tab.binding.listView.getAdapter()).getData();
        // A linear scan by id, where -1 means the order is not in this tab; the tests use this to
        // check that an order has moved or left.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getId() == id) return i;
        return -1;
    }

    static View row(OrderListFragment tab, int id) {
        RecyclerView rv = tab.binding.listView;
        // Robolectric does no layout on its own, so the list is measured and laid out at exactly
        // 1080×1920 to make the adapter bind view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only rows that fit into the laid-out height get a view holder, so the order must sit
        // near the top of the tab.
        return rv.findViewHolderForAdapterPosition(position(tab, id)).itemView;
    }

    @Test
    public void dispatchedOrderWaitsInToConfirmAndOpensItsDetail() {
        Rider.login(RIDER);
        // After dispatch the order waits for rider 3's confirmation, so it should be listed in tab
        // 1 only.
        int id = Rider.dispatch(RIDER);
        try {
            waitsInToConfirmAndOpensItsDetail(id);
        } finally {
            // Refusing puts the order back in the hall even when an assertion fails, so later
            // dispatches, which try ids 101 to 107 in turn, can still find it.
            Rider.giveBack(RIDER, id);
        }
    }

    private static void waitsInToConfirmAndOpensItsDetail(int id) {
        OrderListFragment[] tabs = openTabs();
        assertTrue(position(tabs[1], id) >= 0);
        assertEquals(-1, position(tabs[2], id));
        View row = row(tabs[1], id);
        // While an order waits for confirmation, the row's handle button shows the accept label.
        assertEquals("接单", ((android.widget.TextView) row.findViewById(R.id.tv_handle)).getText().toString());
        row.performClick();
        // getNextStartedActivity consumes the recorded intent, so the row click's detail start is
        // read exactly once.
        Intent detail = shadowOf(tabs[1].getActivity()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // With a default of 0, a missing extra fails the equality instead of throwing.
        assertEquals(id, detail.getIntExtra("order_id", 0));
    }

    @Test
    public void acceptMovesTheOrderToToPick() {
        Rider.login(RIDER);
        int id = Rider.dispatch(RIDER);
        OrderListFragment[] tabs = openTabs();
        row(tabs[1], id).findViewById(R.id.tv_handle).performClick();
        // Accepting reloads both lists, so the wait needs both changes: the order is in tab 2 and
        // no longer in tab 1.
        waitFor(() -> position(tabs[2], id) >= 0 && position(tabs[1], id) == -1);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refuseTakesTheOrderOffMyLists() {
        Rider.login(RIDER);
        int id = Rider.dispatch(RIDER);
        OrderListFragment[] tabs = openTabs();
        // Refusing sends the order back to the hall, so it leaves tab 1 without arriving in tab 2,
        // which the last assertion confirms after the wait.
        row(tabs[1], id).findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> position(tabs[1], id) == -1);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, position(tabs[2], id));
    }

    @Test
    public void startThenFinishWalkTheTabs() {
        Rider.login(RIDER);
        int id = Rider.dispatch(RIDER);
        // Accepting through the API before the tabs load puts the order straight into tab 2,
        // skipping the UI accept that the previous test covers.
        Rider.accept(RIDER, id);
        OrderListFragment[] tabs = openTabs();
        // In tab 2 the same handle button starts delivery, which moves the order to tab 3.
        row(tabs[2], id).findViewById(R.id.tv_handle).performClick();
        waitFor(() -> position(tabs[3], id) >= 0 && position(tabs[2], id) == -1);
        View row = row(tabs[3], id);
        assertEquals("配送完成", ((android.widget.TextView) row.findViewById(R.id.tv_handle)).getText().toString());
        row.findViewById(R.id.tv_handle).performClick();
        // Finishing takes the order out of tab 3, and the test checks only that it has left.
        waitFor(() -> position(tabs[3], id) == -1);
    }

    @Test
    public void sortShowsEachOrderOnceAndTheBadgeCountsThem() {
        Rider.login(1);
        OrderListFragment tab = openTabs()[2];
        // The current value is kept by reference, so any new answer, even one with equal content,
        // ends the wait.
        Object before = tab.viewModel.orderListResultBeanMutableLiveData.getValue();
        tab.binding.rlPrice.performClick();
        waitFor(() -> tab.viewModel.orderListResultBeanMutableLiveData.getValue() != before);
        java.util.List<OrderResultBean> rows = ((OrderListAdapter) tab.binding.listView.getAdapter()).getData();
        // The adapter must hold exactly as many rows as the answer's list, so a sort that added
        // rows on top of the old ones would fail here.
        assertEquals(tab.viewModel.orderListResultBeanMutableLiveData.getValue().getList().size(), rows.size());
        assertTrue(position(tab, 202) >= 0);
        OrderFragment orders = (OrderFragment) tab.getParentFragment();
        // Title view 1 of the indicator's navigator belongs to tab 2, and child 1 of that badge
        // title is read as the badge's text.
        BadgePagerTitleView title = (BadgePagerTitleView) ((CommonNavigator) orders.binding.magic.getChildAt(0)).getPagerTitleView(1);
        assertEquals(String.valueOf(rows.size()), ((android.widget.TextView) title.getChildAt(1)).getText().toString());
    }

    @Test
    public void phoneIconsDialTheCustomerAndTheShop() {
        Rider.login(1);
        OrderListFragment[] tabs = openTabs();
        int id = 202; // rider 1's seed order waiting for pickup, only read
        // The order is read from the adapter so that the expected numbers come from the same data
        // the row shows.
        OrderResultBean o = ((OrderListAdapter) tabs[2].binding.listView.getAdapter()).getItem(position(tabs[2], id));
        row(tabs[2], id).findViewById(R.id.iv_user_phone).performClick();
        Intent dial = shadowOf(tabs[2].getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + o.getUser().getPhone(), dial.getDataString());
        // Without this check, an empty phone would still match the bare "tel:" data string above.
        assertFalse(o.getUser().getPhone().isEmpty());
        row(tabs[2], id).findViewById(R.id.iv_shop_phone).performClick();
        // The shop icon starts a second intent, read the same way as the customer's.
        assertEquals("tel:" + o.getShop().getPhone(), shadowOf(tabs[2].getActivity()).getNextStartedActivity().getDataString());
    }
}
