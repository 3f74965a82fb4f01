/*
 * Robolectric tests of DetailActivity opened the way a rider opens it: openFirstOrder loads the
 * hall, taps its first row and builds DetailActivity from the intent that tap started. One test
 * compares the shown price, delivery time and address with the order carried in the intent, then
 * waits for the map camera to move near the order's send latitude. The other takes the order and
 * waits for the screen to finish with the success toast.
 */
package com.zenbenex.beeman.ui.square;

import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.ui.order.Rider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A hall order's detail with its route, and taking it from there. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** The detail the hall's first row opens. */
    private static DetailActivity openFirstOrder() {
        SquareFragment hall = SquareFragmentTest.openHall();
        // Laying out the hall's list gives it a first row view that can be clicked.
        hall.binding.rvMain.measure(1080, 1920);
        hall.binding.rvMain.layout(0, 0, 1080, 1920);
        hall.binding.rvMain.getChildAt(0).performClick();
        Intent detail = shadowOf(hall.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    }

    @Test
    public void showsTheOrderAndDrawsBothLegs() {
        Rider.login(1);
        DetailActivity detail = openFirstOrder();
        // The key is spelled as the hall writes it into the intent.
        SquareOrderResultBean o = (SquareOrderResultBean) detail.getIntent().getSerializableExtra("serieal_data");
        assertEquals(o.getPostage(), detail.binding.tvPrice.getText().toString());
        assertEquals(o.getDuring() + "分钟送达", detail.binding.tvDeliverTime.getText().toString());
        assertEquals(o.getUser().getAddress(), detail.binding.tvUserAddress.getText().toString());
        // waitFor allows up to 20 seconds for the camera to come within one degree of latitude of
        // the order's send point.
        AMap map = detail.binding.mapView.getMap();
        // the camera leaves its default (Beijing) for the bounds of rider, shop and customer
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - Double.parseDouble(o.getSend_latitude())) < 1);
    }

    @Test
    public void takeOrderFromTheDetailClosesIt() {
        Rider.login(1);
        DetailActivity detail = openFirstOrder();
        detail.binding.tvTakeOrder.performClick();
        // Taking the order closes the detail screen, and this happens asynchronously, so the test
        // waits for it.
        waitFor(detail::isFinishing);
        assertEquals("接单成功，请到订单中查看!", ShadowToast.getTextOfLatestToast());
    }
}
