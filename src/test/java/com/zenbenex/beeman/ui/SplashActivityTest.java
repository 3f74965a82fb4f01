/*
 * Tests SplashActivity's launch flow: the privacy consent dialog and its agreement links, the
 * upload-token and version fetch, routing to login or main by stored login state, and the update
 * dialog for optional and forced versions. waitFor, consentStored and installedVersion are shared
 * with other test classes. waitFor drives the main looper while polling, consentStored simulates a
 * later launch, and installedVersion fakes the installed version name. The app is pointed at the
 * test backend before each test.
 */
package com.zenbenex.beeman.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.WebViewActivity;
import com.zenbenex.beeman.bean.VersionBean;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jiguang.api.utils.JCollectionAuth;

/** The launcher screen against the backend stand-in (which answers version "v1.0.0", optional). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void pointAtBackend() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
    }

    /** Waits for the backend's answers: runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // 20 s budget. On timeout, fail throws, so the loop cannot spin past it.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs any callbacks that backend answers posted to the main thread, then
            // the condition is checked. The 20 ms sleep gives background threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so waitFor needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** A later launch: the consent is stored, so the process start runs initSDK itself. */
    public static void consentStored(Application app) {
        SPUtils.put(app, "key_show_policy", true);
        // Re-running onCreate makes the application read the stored consent, as a new process
        // start would.
        app.onCreate();
    }

    public static void installedVersion(Application app, String versionName) {
        // Changes the versionName Robolectric reports. For example, 0.9.0 installed makes the
        // backend's v1.0.0 newer and brings up the update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String nextScreen(SplashActivity splash) {
        Intent next = shadowOf(splash).peekNextStartedActivity();
        // Null both when nothing has started and when the intent has no component, such as an
        // implicit ACTION_VIEW.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static String waitForNextScreen(final SplashActivity splash) {
        waitFor(() -> nextScreen(splash) != null);
        return nextScreen(splash);
    }

    // Privacy consent, then the Qiniu token, the same version and the first login
    @Test
    public void firstLaunchAgreeStoresConsentFetchesTokenAndOpensLogin() {
        SplashActivity splash = launch();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        WebView wv = policy.findViewById(R.id.wv);
        assertEquals("file:///android_asset/policy.html", shadowOf(wv).getLastLoadedUrl());

        policy.findViewById(R.id.tv_agree).performClick();
        assertFalse(policy.isShowing());
        assertTrue((Boolean) SPUtils.get(app, "key_show_policy", false));
        // Agreeing also grants JCollectionAuth, which stays false when the user refuses.
        assertTrue(JCollectionAuth.getAuth(app));

        assertEquals(LoginActivity.class.getName(), waitForNextScreen(splash));
        assertFalse(((String) SPUtils.get(app, "qiniu_token", "")).isEmpty());
        assertEquals("v1.0.0", SPUtils.get(app, "key_version", ""));
        // With the build's own version name, no update dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusingThePolicyClosesTheApp() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        assertTrue(splash.isFinishing());
        assertFalse((Boolean) SPUtils.get(app, "key_show_policy", false));
        assertFalse(JCollectionAuth.getAuth(app));
        shadowOf(Looper.getMainLooper()).idle();
        // Even after idling, no next screen has been started.
        assertNull(nextScreen(splash));
    }

    @Test
    public void storedConsentSkipsThePolicy() {
        consentStored(app);
        SplashActivity splash = launch();
        // No dialog was shown in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), waitForNextScreen(splash));
        assertFalse(((String) SPUtils.get(app, "qiniu_token", "")).isEmpty());
    }

    // From the policy dialog: links open the agreement pages
    @Test
    public void policyLinksOpenTheAgreementPages() {
        SplashActivity splash = launch();
        WebView wv = ShadowDialog.getLatestDialog().findViewById(R.id.wv);
        // Returning true means the client handles the link itself. pre_agreement opens
        // WebViewActivity with type 1, and user_agreement with type 2.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, request("file:///android_asset/pre_agreement")));
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("type", 0));
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, request("file:///android_asset/user_agreement"));
        assertEquals(2, shadowOf(splash).getNextStartedActivity().getIntExtra("type", 0));
    }

    // Routing by isFirstLogin / login_info
    @Test
    public void loggedInBeforeOpensMain() {
        assertEquals(MainActivity.class.getName(), routeWith(false, "{\"user_id\":1}"));
    }

    @Test
    public void noLoginInfoOpensLogin() {
        assertEquals(LoginActivity.class.getName(), routeWith(false, null));
    }

    @Test
    public void firstLoginOpensLoginEvenWithLoginInfo() {
        // Passing null leaves isFirstLogin unset. The unset value routes to login even though
        // login_info is present.
        assertEquals(LoginActivity.class.getName(), routeWith(null, "{\"user_id\":1}"));
    }

    private String routeWith(Boolean isFirstLogin, String loginInfo) {
        consentStored(app);
        // A null argument leaves that key unset, so the app's default applies.
        if (isFirstLogin != null) SPUtils.put(app, "isFirstLogin", isFirstLogin);
        if (loginInfo != null) SPUtils.put(app, "login_info", loginInfo);
        return waitForNextScreen(launch());
    }

    // A newer version (optional in the stand-in): the dialog shows it; cancel goes on to login
    @Test
    public void newerOptionalVersionCancelGoesOn() {
        consentStored(app);
        installedVersion(app, "0.9.0");
        SplashActivity splash = launch();
        // The version answer arrives asynchronously, so the test waits for the dialog to appear.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(update).getMessage().toString().contains("v1.0.0"));
        // Cancelling an optional update goes on to login.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
    }

    // Confirming downloads the file at the version's URL into the app's files directory
    @Test
    public void newerVersionConfirmDownloadsTheFile() throws Exception {
        consentStored(app);
        installedVersion(app, "0.9.0");
        SplashActivity splash = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file is named after the last path segment of the stored key_download_url and saved
        // in filesDir.
        final File apk = new File(app.getFilesDir(), Uri.parse((String) SPUtils.get(app, "key_download_url", "")).getLastPathSegment());
        // The test waits until the dialog closes before reading the file.
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("stand-in download of version v1.0.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent is ACTION_VIEW on the downloaded file's URI.
        assertEquals(Uri.fromFile(apk), install.getData());
    }

    // A forced update (the answer handed to the screen as MainViewModel posts it; the stand-in's is optional)
    @Test
    public void forcedVersionCancelClosesTheApp() {
        SplashActivity splash = launch();
        // Setting the LiveData directly bypasses the backend. enforce "1" marks the update as
        // forced, and the URL is never fetched because cancel is pressed.
        splash.viewModel.versionBeanMutableLiveData.setValue(GsonUtils.jsonToBean(
                "{\"version\":\"v9.9.9\",\"downloadurl\":\"http://127.0.0.1:1/app.apk\",\"enforce\":\"1\"}", VersionBean.class));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(update).getMessage().toString().contains("v9.9.9"));
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling a forced update finishes the activity and starts no other screen.
        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
    }

    /**
     * Only the URL varies; the other methods describe a user-initiated GET in the main frame.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
