/*
 * Checks under Robolectric that hiding the loading dialog also closes a timed dialog that was
 * shown over it on the same activity.
 */
package com.zenbenex.beeman.utils;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Test
    public void hideClosesATimedDialogShownOverALoadingOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showDialogForLoading(activity, "正在加载", true);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The looper is only idled and never advanced, so the 3000 ms never pass and only the hide
        // call can close this dialog.
        DialogUtils.showDialogForTime(activity, 3000, true);
        Dialog timed = ShadowDialog.getLatestDialog();
        // Runs the main looper's queued tasks before and after the hide, so work posted by the
        // show and hide calls is done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        DialogUtils.hideDialogForLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertFalse(timed.isShowing());
    }
}
