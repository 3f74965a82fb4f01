/*
 * Robolectric tests of SquareFragment, the hall tab of MainActivity, against the test backend.
 * openHall waits for the first page and an idle refresh layout. reload taps a view and waits for
 * the view model's list LiveData to hold a new answer, compared by reference. dragUp fakes a drag
 * past the list's end to load the next page. The tests cover price sorting after paging, the
 * filter dialog's required choices, the foreground-then-background location request, opening an
 * order's detail, and taking an order as a verified and as an unverified rider.
 */
package com.zenbenex.beeman.ui.square;

import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.order.Rider;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The order hall (sort, filter), its location permissions, an order's detail and taking it from the hall list, in MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    static SquareFragment hall(MainActivity main) {
        // Only top-level fragments are searched, because the hall is a direct child of
        // MainActivity's fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareFragment) return (SquareFragment) f;
        }
        throw new AssertionError("no hall tab");
    }

    static SquareFragment openHall() {
        SquareFragment hall = hall(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Both conditions matter: orders have arrived, and the refresh animation has ended, so
        // later taps don't race a load that is still running.
        waitFor(() -> !hall.squareOrderResultBeans.isEmpty() && hall.binding.refreshLayoutMain.getState() == RefreshState.None);
        return hall;
    }

    /** Taps the view and waits for the next answer of the hall. */
    private static void reload(SquareFragment hall, View tap) {
        // A new value is detected by reference, so a tap that starts no request runs into
        // waitFor's 20-second timeout.
        Object before = hall.viewModel.baseListBeanMutableLiveData.getValue();
        tap.performClick();
        waitFor(() -> hall.viewModel.baseListBeanMutableLiveData.getValue() != before);
    }

    /** Drags the list up past its last row, as a rider does for the next page. */
    private static void dragUp(View list) {
        // Exact specs give the refresh layout a real height for the drag gestures below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        long t = SystemClock.uptimeMillis();
        // The touch starts near the bottom, at y 1800.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1800, 0));
        // Moves go from y 1750 up to 0 in 50-pixel steps, 36 events in all, each timed t + 2000 -
        // y, so time grows as y falls: y 1750 at t+250 and y 0 at t+2000, in line with the up
        // event.
        for (int y = 1750; y >= 0; y -= 50) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000 - y, MotionEvent.ACTION_MOVE, 540, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 540, 0, 0));
    }

    private static double price(SquareOrderResultBean o) {
        // Postage arrives as a string, so it is parsed for the numeric comparisons.
        return Double.parseDouble(o.getPostage());
    }

    @Test
    public void hallListsOrdersAndSortsByPriceFromTheFirstPage() {
        Rider.login(1);
        SquareFragment hall = openHall();
        RecyclerView rv = hall.binding.rvMain;
        assertTrue(rv.getAdapter().getItemCount() > 0);
        List<SquareOrderResultBean> list = hall.squareOrderResultBeans;
        // The first page's size is kept so the test can show that sorting starts again from page
        // 1.
        int firstPage = list.size();
        Object before = hall.viewModel.baseListBeanMutableLiveData.getValue();
        dragUp(hall.binding.refreshLayoutMain);
        waitFor(() -> hall.viewModel.baseListBeanMutableLiveData.getValue() != before); // page 2
        // Even after page 2 was appended, the sorted list must hold exactly the first page's
        // count.
        reload(hall, hall.binding.rlPrice);
        assertEquals(firstPage, list.size());
        // The first tap on the price header sorts from highest to lowest.
        for (int i = 1; i < list.size(); i++) assertTrue(price(list.get(i - 1)) >= price(list.get(i)));
        reload(hall, hall.binding.rlPrice);
        // A second tap flips the order to lowest first.
        for (int i = 1; i < list.size(); i++) assertTrue(price(list.get(i - 1)) <= price(list.get(i)));
    }

    @Test
    public void filterNeedsDeliveryTypeAndPriceThenFilters() {
        Rider.login(1);
        SquareFragment hall = openHall();
        hall.binding.ivRight.performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Confirming with no delivery type chosen only shows a toast, and the dialog stays open.
        filter.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择配送类型", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) filter.findViewById(R.id.rg_peisong)).check(R.id.sRadio1);
        filter.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择价格区间", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) filter.findViewById(R.id.rg_between)).check(R.id.cb_expense_3);
        // With both choices made, this tap closes the dialog and triggers the filtered reload.
        reload(hall, filter.findViewById(R.id.tv_sure));
        assertFalse(filter.isShowing());
        // The filter label shows the chosen price range.
        assertEquals("(5~100)", hall.binding.ivFilter.getText().toString());
        // Only the lower bound of the range is checked against the loaded orders.
        for (SquareOrderResultBean o : hall.squareOrderResultBeans) assertTrue(price(o) >= 5);
    }

    @Test
    public void withoutLocationAskForegroundThenBackgroundThenShowTheHall() {
        Application app = Rider.login(1);
        // Login granted all three location permissions, so they are denied again here to reach the
        // permission button.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment hall = hall(main);
        assertEquals(View.VISIBLE, hall.binding.btnPermission.getVisibility());
        assertEquals(View.GONE, hall.binding.refreshLayoutMain.getVisibility());

        hall.binding.btnPermission.performClick();
        String[] fg = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, fg[0]);
        shadowOf(app).grantPermissions(fg);
        // Robolectric records permission requests without answering them, so the test grants the
        // permissions itself and calls the result callback with request code 101, as if the system
        // had answered.
        main.onRequestPermissionsResult(101, fg, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granting the foreground permissions makes the screen go on to request background
        // location.
        String[] bg = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, bg[0]);
        shadowOf(app).grantPermissions(bg);
        // The background answer comes back under request code 102, and after it the hall shows its
        // list in place of the button.
        main.onRequestPermissionsResult(102, bg, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, hall.binding.refreshLayoutMain.getVisibility());
        assertEquals(View.GONE, hall.binding.btnPermission.getVisibility());
        waitFor(() -> !hall.squareOrderResultBeans.isEmpty());
    }

    @Test
    public void itemOpensTheDetailWithTheOrder() {
        Rider.login(1);
        SquareFragment hall = openHall();
        hall.binding.rvMain.measure(1080, 1920);
        hall.binding.rvMain.layout(0, 0, 1080, 1920);
        hall.binding.rvMain.getChildAt(0).performClick();
        Intent detail = shadowOf(hall.getActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order serialized into the intent must be the first loaded order, matched by id.
        assertEquals(hall.squareOrderResultBeans.get(0).getId(),
                ((SquareOrderResultBean) detail.getSerializableExtra("serieal_data")).getId());
    }

    @Test
    public void takeOrderFromTheListTakesItOffTheHall() {
        Rider.login(1);
        SquareFragment hall = openHall();
        hall.binding.rvMain.measure(1080, 1920);
        hall.binding.rvMain.layout(0, 0, 1080, 1920);
        // The id is read before the tap, because the hall reloads its list afterwards.
        int id = hall.squareOrderResultBeans.get(0).getId();
        Object before = hall.viewModel.baseListBeanMutableLiveData.getValue();
        hall.binding.rvMain.getChildAt(0).findViewById(R.id.tv_take_order).performClick();
        waitFor(() -> hall.viewModel.baseListBeanMutableLiveData.getValue() != before); // the hall reloads itself
        assertEquals("接单成功，请到订单中查看!", ShadowToast.getTextOfLatestToast());
        // No order in the reloaded hall may carry the taken order's id.
        for (SquareOrderResultBean o : hall.squareOrderResultBeans) assertTrue(o.getId() != id);
    }

    @Test
    public void unverifiedRiderCannotTake() {
        // Rider 2 is the unverified seed rider, so taking an order is refused with a toast and not
        // carried out.
        Rider.login(2);
        SquareFragment hall = openHall();
        hall.binding.rvMain.measure(1080, 1920);
        hall.binding.rvMain.layout(0, 0, 1080, 1920);
        hall.binding.rvMain.getChildAt(0).findViewById(R.id.tv_take_order).performClick();
        waitFor(() -> "资料审核中，暂不能接单".equals(ShadowToast.getTextOfLatestToast()));
    }
}
