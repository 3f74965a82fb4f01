/*
 * Covers the about screen against the local test backend. Each test starts the backend and stores
 * the consent flag, then builds AboutActivity directly. The version tests compare the installed
 * version with the backend's latest: a match shows a toast, and an older install shows an update
 * dialog whose cancel button must leave the screen open. The agreement test follows each link's
 * started intent into a real WebViewActivity to read its title and the address it loads.
 */
package com.zenbenex.beeman.ui.mine.setting;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.installedVersion;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The manual version check and the agreement pages from the about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every activity below is built against a started backend with
        // consent already stored.
        TestBackend.start();
        consentStored(app);
    }

    private static AboutActivity launch() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void sameVersionSaysLatest() {
        AboutActivity about = launch();
        // The label shows the installed version with a leading v, and the backend reports the same
        // version, so the manual check should end in the already-latest toast.
        assertEquals("v1.0.0", about.binding.tvVersion.getText().toString());
        about.binding.tvUpdate.performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newerVersionShowsTheUpdateAndCancelStays() {
        // Marks the installed version as older than the backend's, which makes the check show the
        // update dialog instead of the toast.
        installedVersion(app, "0.9.0");
        AboutActivity about = launch();
        about.binding.tvUpdate.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(update).getMessage().toString().contains("v1.0.0"));
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work queued by the click before the test checks that the
        // dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
        // Cancelling must only close the dialog and leave the about screen itself running.
        assertFalse(about.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        AboutActivity about = launch();
        about.binding.tvYinsi.performClick();
        // getNextStartedActivity removes the intent it returns, so the second check reads the
        // intent started by the second tap.
        assertTrue(page(shadowOf(about).getNextStartedActivity()).endsWith("/deliver_ysxy"));
        about.binding.tvUserXieyi.performClick();
        assertTrue(page(shadowOf(about).getNextStartedActivity()).endsWith("/deliver_yhxy"));
    }

    /** Opens the WebViewActivity that the intent names; returns the address it loads. */
    private static String page(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.title_bar).findViewById(R.id.tv_bar_title);
        // Both agreement pages have titles ending in the same suffix, so one check covers both
        // links.
        assertTrue(title.getText().toString().endsWith("协议"));
        return shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
    }
}
