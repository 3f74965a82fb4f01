/*
 * Exercises the order detail screen for seeded rider RIDER and for rider 1. Tests that change an
 * order get a fresh one from Rider.dispatch, while the read-only tests use rider 1's seeded order
 * PICKUP. open builds the screen from an order_id extra and waits until the order's data is bound.
 * The route test hands its order back in a finally block. The flow test walks the action button
 * through its three labels, reopening the screen each time because every success closes it. The
 * remaining tests check the dial, navigation and chat intents that the icons start.
 */
package com.zenbenex.beeman.ui.order;

import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static com.zenbenex.beeman.ui.order.OrderListFragmentTest.RIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.amap.api.maps.AMap;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.ui.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My order's detail with its route; accepting, starting and finishing from the detail; call, navigate, chat. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /** Rider 1's seed order waiting for pickup (待送货): the tests only read it. */
    static final int PICKUP = 202;

    static OrderDetailActivity open(int id) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", id)).setup().get();
        // Every caller reads the bound order, so open returns only after the backend's detail is
        // bound.
        waitFor(() -> detail.binding.getData() != null);
        return detail;
    }

    /** Taps the action button and waits for the screen to close after the backend's yes. */
    private static void handle(int id, String label) {
        OrderDetailActivity detail = open(id);
        // The label names the step the order is on, so checking it first shows which action the
        // tap performs.
        assertEquals(label, detail.binding.tvHandle.getText().toString());
        detail.binding.tvHandle.performClick();
        // A successful action closes the screen, and waiting for that is how the caller knows the
        // backend agreed.
        waitFor(detail::isFinishing);
    }

    @Test
    public void showsTheOrderAndDrawsTheRoute() {
        Rider.login(RIDER);
        int id = Rider.dispatch(RIDER);
        try {
            // The finally block hands the dispatched order back even when an assertion fails, so
            // it does not stay with RIDER.
            showsTheOrderAndDrawsTheRoute(open(id));
        } finally {
            Rider.giveBack(RIDER, id);
        }
    }

    private static void showsTheOrderAndDrawsTheRoute(OrderDetailActivity detail) {
        OrderDetailResultBean o = detail.binding.getData();
        // A freshly dispatched order is waiting for confirmation, so the second button offers
        // refusal.
        assertEquals("待确认", o.getStatus_msg());
        assertEquals("拒绝", detail.binding.tvRefuse.getText().toString());
        // no contact before the order is taken
        assertEquals(View.GONE, detail.binding.ivUserMsg.getVisibility());
        assertEquals(View.GONE, detail.binding.ivUserPhone.getVisibility());
        assertEquals(o.getUser().getAddress(), detail.binding.tvUserAddress.getText().toString());
        // The list shows one item row per product in the order.
        assertEquals(o.getProduct_list().size(), detail.binding.rv.getAdapter().getItemCount());
        AMap map = detail.binding.mapView.getMap();
        // The camera only has to come within one degree of the send latitude, so the check passes
        // once the map has moved near the route rather than onto an exact point.
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - Double.parseDouble(o.getSend_latitude())) < 1);
    }

    @Test
    public void acceptStartFinishFromTheDetail() {
        Rider.login(RIDER);
        int id = Rider.dispatch(RIDER);
        // Each handle call reopens the screen and expects the next label: accept, then picked up,
        // then delivered.
        handle(id, "接单");
        handle(id, "确认已取货");
        handle(id, "配送完成");
        OrderDetailActivity done = open(id);
        assertEquals("已完成", done.binding.getData().getStatus_msg());
        // A finished order offers no actions, so the bottom bar is hidden.
        assertEquals(View.GONE, done.binding.llBottom.getVisibility());
    }

    @Test
    public void finishBeforeStartIsRefusedAndTheScreenStays() {
        Rider.login(1);
        int id = PICKUP;
        OrderDetailActivity detail = open(id);
        assertEquals("确认已取货", detail.binding.tvHandle.getText().toString());
        HandleOrderRequestBean bean = new HandleOrderRequestBean();
        // The view model is called directly, bypassing the button, so the seeded rider 1 token is
        // set by hand.
        bean.setToken("seed-token-rider-1");
        bean.setOrder_id(id);
        // Asks to finish an order that is still waiting for pickup, skipping the start step.
        detail.viewModel.finishDeliver(bean);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("不能进行此操作"));
        assertFalse(detail.isFinishing());
        // After the refusal, nothing is posted to the action's live data and the screen stays
        // open.
        assertEquals(null, detail.viewModel.handleOrderMutableLiveData.getValue());
    }

    @Test
    public void phoneIconsDialTheShopAndTheCustomer() {
        Rider.login(1);
        int id = PICKUP;
        OrderDetailActivity detail = open(id);
        detail.binding.ivShopPhone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.binding.getData().getShop().getPhone(), dial.getDataString());
        detail.binding.ivUserPhone.performClick();
        // Intents are read in turn, so this one is the customer's dial intent from the second tap.
        assertEquals("tel:" + detail.binding.getData().getUser().getPhone(), shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void routeIconOffersTheInstalledMapAppAndHandsItTheShop() {
        Rider.login(1);
        int id = PICKUP;
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registers the map app's package with the shadow package manager so the screen sees it as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        OrderDetailActivity detail = open(id);
        detail.binding.ivShopRoute.performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, maps.findViewById(R.id.lv_gaode).getVisibility());
        // Only the row for the installed app is shown; the row for the other app stays hidden.
        assertEquals(View.GONE, maps.findViewById(R.id.lv_baidu).getVisibility());
        maps.findViewById(R.id.lv_gaode).performClick();
        Intent nav = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The navigation data carries the order's send latitude as the dlat parameter.
        assertTrue(nav.getDataString().contains("dlat=" + detail.binding.getData().getSend_latitude()));
    }

    @Test
    public void messageIconsOpenTheChatWithShopOrCustomer() {
        Rider.login(1);
        int id = PICKUP;
        OrderDetailActivity detail = open(id);
        detail.binding.ivShopMsg.performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("order", chat.getStringExtra("from"));
        assertEquals(detail.binding.getData().getShop().getId(), chat.getIntExtra("to_user_id", 0));
        // The identity extra tells the chat which party it opens with: 1 for the shop, and 2 for
        // the customer below.
        assertEquals(1, chat.getIntExtra("identity", 0));
        detail.binding.ivUserMsg.performClick();
        chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(detail.binding.getData().getUser().getId(), chat.getIntExtra("to_user_id", 0));
        assertEquals(2, chat.getIntExtra("identity", 0));
    }
}
