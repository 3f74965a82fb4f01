/*
 * Covers the settings and help center screens as seeded rider 1, each opened from the intent that
 * tapping a row on the Mine tab produces. The settings tests read the header and the service
 * phone's dial intent. They also fill the cache directory with a file before opening settings so
 * the shown size is nonzero, then clear it through the confirm dialog. The help center tests check
 * the intents its rows start and that the feedback type list loads from the backend.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbenex.beeman.bean.FeedBackTypeResultBean;

import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Help center, clearing the cache, the settings header and the service phone. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Builds settings from the intent that the Mine tab's settings row starts, so each caller also
     * covers the route from that tab.
     */
    private static SettingActivity settings() {
        MineFragment mine = MineFragmentTest.mineTab();
        return Robolectric.buildActivity(SettingActivity.class, MineFragmentTest.click(mine, mine.binding.tvSet)).setup().get();
    }

    @Test
    public void headerShowsTheAccountAndThePhoneDials() {
        // Rider 1's seeded profile supplies the name, review state and rating expected below.
        loginRider1(RuntimeEnvironment.getApplication());
        SettingActivity page = settings();
        assertEquals("李小蜂", page.binding.tvName.getText().toString());
        assertEquals("资质已认证", page.binding.tvState.getText().toString());
        assertEquals("评分：4.8", page.binding.tvRate.getText().toString());
        page.binding.tvServicePhone.performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is read from the view itself, so the check holds whatever service
        // phone the screen shows.
        assertEquals("tel:" + page.binding.tvServicePhone.getText(), dial.getDataString());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        loginRider1(app);
        // A 4096 byte file gives the cache a size above zero before the screen is set up and
        // measures it.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "junk.bin"))) {
            out.write(new byte[4096]);
        }
        SettingActivity page = settings();
        // The label starts with the size figure, so a label not starting with 0 means the file was
        // counted.
        assertFalse(page.binding.tvClear.getText().toString().startsWith("0"));
        page.binding.rlCache.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the clearing queued by the confirm click before the label and the directory
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 KB", page.binding.tvClear.getText().toString());
        // The directory must end up with no entries at all, not just without the file written
        // above.
        assertEquals(0, app.getCacheDir().listFiles().length);
    }

    @Test
    public void helpCenterOpensItsPages() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, MineFragmentTest.click(mine, mine.binding.tvHelp)).setup().get();
        help.binding.tvPhone.performClick();
        // Each intent is taken as it is read, so every assertion reads the intent of the tap just
        // before it.
        assertEquals("tel:" + help.binding.tvPhone.getText(), shadowOf(help).getNextStartedActivity().getDataString());
        help.binding.tvAccountManage.performClick();
        assertEquals(AccountKnowledgeActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        help.binding.tvSalarySettlement.performClick();
        // The salary settlement row must pass help_type 1; the default of 0 would fail the check.
        assertEquals(1, shadowOf(help).getNextStartedActivity().getIntExtra("help_type", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void helpRowOpensTheFeedbackTypes() {
        loginRider1(RuntimeEnvironment.getApplication());
        MineFragment mine = MineFragmentTest.mineTab();
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, MineFragmentTest.click(mine, mine.binding.tvHelp)).setup().get();
        help.binding.rlHelp.performClick();
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpActivty.class.getName(), intent.getComponent().getClassName());
        HelpActivty types = Robolectric.buildActivity(HelpActivty.class, intent).setup().get();
        // The unchecked cast exposes the adapter's own data list, which the wait then polls until
        // the backend's types arrive.
        List<FeedBackTypeResultBean.Item> rows = ((BaseQuickAdapter<FeedBackTypeResultBean.Item, ?>) types.binding.rvList.getAdapter()).getData();
        waitFor(() -> !rows.isEmpty());
        // The first row is the first feedback type in the backend's order.
        assertEquals("功能异常", rows.get(0).getName());
    }
}
