/*
 * Opens ReportPersonActivity for chat 11 with the extra the chat screen's title bar passes, and
 * waits for the report types to load from the backend. One test files a report with a picture, and
 * the other shows that a report without a picture is refused. Login also stores an upload token
 * for the picture.
 */
package com.zenbenex.beeman.ui.chat;

import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.loggedIn;
import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static com.zenbenex.beeman.ui.chat.ChatSendTest.file;
import static com.zenbenex.beeman.ui.chat.ChatSendTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reporting the chat partner from the chat screen's title bar. */
@RunWith(RobolectricTestRunner.class)
public class ReportPersonActivityTest {
    private Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        loggedIn(app, 1);
        SPUtils.put(app, "qiniu_token", Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
    }

    private ReportPersonActivity launch() {
        ReportPersonActivity a = Robolectric.buildActivity(ReportPersonActivity.class,
                new Intent(app, ReportPersonActivity.class).putExtra("key_chat_id", 11)).setup().get();
        // The type list comes from the backend; waiting for it makes sure a type is selected
        // before the tests check or submit.
        waitFor(() -> a.binding.rvType.getAdapter().getItemCount() > 0);
        return a;
    }

    private static EditText description(View v) {
        // Depth-first search that returns the first EditText in the view tree, or null when there
        // is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = description(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void reportWithPictureIsAccepted() throws Exception {
        ReportPersonActivity a = launch();
        // Once the types load, the first one, with id "1", is selected by default.
        assertEquals("1", a.binding.getData().getType_id());
        description(a.binding.getRoot()).setText("骚扰");
        // Request code 200 hands in the picked file as proof, skipping the picker screen.
        a.onActivityResult(200, Activity.RESULT_OK, picked(file("proof.jpg", "proof"), "image/jpeg"));
        a.binding.tvComm.performClick();
        // After a successful submit the screen finishes and its last toast confirms the report.
        waitFor(a::isFinishing);
        assertEquals("您的举报已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPictureNothingIsSent() {
        ReportPersonActivity a = launch();
        description(a.binding.getRoot()).setText("骚扰");
        a.binding.tvComm.performClick();
        // Without a picture, the submit click stops at a toast asking for one, and the screen
        // stays open.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
