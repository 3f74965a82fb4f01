/*
 * Opens the settle-in screen as seeded rider 1 from the intent that the Mine tab's row starts, and
 * passes once the top section becomes visible.
 */
package com.zenbenex.beeman.ui.mine.settle;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;

import android.view.View;

import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settle-in introduction shows once the backend answers its sections. */
@RunWith(RobolectricTestRunner.class)
public class SettleActivityTest {

    @Test
    public void introductionShows() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        SettleActivity page = Robolectric.buildActivity(SettleActivity.class, MineFragmentTest.click(mine, mine.binding.tvComein)).setup().get();
        // The visibility of the top section is the only check in this test; there is no assertion
        // after it.
        waitFor(() -> page.binding.llTop.getVisibility() == View.VISIBLE);
    }
}
