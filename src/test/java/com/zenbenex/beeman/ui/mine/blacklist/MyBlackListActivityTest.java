/*
 * Opens the blacklist screen from the mine tab as rider 1, through the intent the entry click
 * starts. One test checks both tab labels and that every list the screen holds has zero items. The
 * other checks that opening the screen leaves no dialog showing.
 */
package com.zenbenex.beeman.ui.mine.blacklist;

import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The blacklist has its two tabs and (no data source) empty lists. */
@RunWith(RobolectricTestRunner.class)
public class MyBlackListActivityTest {

    @Test
    public void twoEmptyTabs() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        // Building from the intent the click started gives the activity the same extras the app
        // passes.
        MyBlackListActivity page = Robolectric.buildActivity(MyBlackListActivity.class, MineFragmentTest.click(mine, mine.binding.llMyHmd)).setup().get();
        assertEquals("买家", page.binding.tab.getTabAt(0).getText().toString());
        assertEquals("商家", page.binding.tab.getTabAt(1).getText().toString());
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Every fragment the screen holds is cast to MyBlackListFragment; a fragment of
            // another type would fail the test with a ClassCastException.
            assertEquals(0, ((MyBlackListFragment) f).binding.listView.getAdapter().getItemCount());
        }
    }

    @Test
    public void openingLeavesNoLoadingDialogUp() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        Robolectric.buildActivity(MyBlackListActivity.class, MineFragmentTest.click(mine, mine.binding.llMyHmd)).setup();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes either when no dialog was ever created or when the latest dialog has already been
        // dismissed.
        assertTrue(latest == null || !latest.isShowing());
    }
}
