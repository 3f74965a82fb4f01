/*
 * Each test opens chat 11 with the websocket service running and waits until the history is shown
 * and the socket is open. It then sends a picture, video, voice or location and checks the type
 * and JSON content of the newest server message. Files are uploaded first using an upload token
 * fetched from the backend during setup; the sent content then holds the file's remote path. Other
 * tests tap bubbles in the history and check which screen opens. Reflection reaches private fields
 * in the picker's click guard and in the voice recorder.
 */
package com.zenbenex.beeman.ui.chat;

import static com.zenbenex.beeman.ui.chat.ChatActivityTest.open;
import static com.zenbenex.beeman.ui.chat.ChatActivityTest.serverMessages;
import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.db;
import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.loggedIn;
import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.FileBean;
import com.zenbenex.beeman.bean.LocationMessage;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.service.im.NotificationReceiver;
import com.zenbenex.beeman.ui.chat.manager.RecordManager;
import com.zenbenex.beeman.ui.map.NavigationActivity;
import com.zenbenex.beeman.ui.mine.find.SelectPositionActivity;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.widget.voicerecordview.EaseVoiceRecorderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Voice (recorded and played), picture, video and location sent from the chat screen (uploaded, then over the websocket); opening them. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    private Application app;
    private ActivityController<ChatActivity> chat;
    private ServiceController<NotificationReceiver.CoreBusinessService> socket;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        loggedIn(app, 1);
        // The upload token comes from the backend itself and is stored under qiniu_token, where
        // the upload code in these tests reads it.
        SPUtils.put(app, "qiniu_token", Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
        socket = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class).create();
        // A local row for chat 11 lets the chat open as it would from the list.
        db().getConversationDao().insert(new ConversationBean(11, 1, "鲜果时光水果店", "", "", "2024-01-01 10:00:00", 1, 0, 0, 1, 1, 1, 1));
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("from", "conversation")
                .putExtra("chat_id", 11).putExtra("chat_title", "鲜果时光水果店").putExtra("identity", 1).putExtra("msg_type", 1)).setup();
        // Both conditions must hold before any test sends: the history is on screen and the socket
        // is open.
        waitFor(() -> chat.get().binding.rvMsg.getAdapter().getItemCount() > 0 && open(socket.get()));
    }

    @After
    public void close() {
        chat.pause().stop().destroy();
        socket.destroy();
    }

    static File file(String name, String bytes) throws IOException {
        // Files go in the app cache directory and an existing one is overwritten;
        // ReportPersonActivityTest reuses this for its proof picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes.getBytes("UTF-8"));
        }
        return f;
    }

    /** What PictureSelector hands back for one pick. */
    public static Intent picked(File f, String mime) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType(mime);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // putIntentResult wraps the list the way PictureSelector returns a pick, so
        // onActivityResult reads it like a real selection.
        return PictureSelector.putIntentResult(list);
    }

    /** Waits for the backend to hold one more message in chat 11; returns it. */
    private MessageBean nextServerMessage(int before) {
        waitFor(() -> serverMessages(11).size() > before);
        List<MessageBean> all = serverMessages(11);
        // The last element is the newest message, the one just sent.
        return all.get(all.size() - 1);
    }

    private void sendsFile(int requestCode, String mime, int type) throws IOException {
        int before = serverMessages(11).size();
        // The name and content depend on the request code, so request code 100 writes pick100
        // holding media-100, and the picture and video files differ.
        File f = file("pick" + requestCode, "media-" + requestCode);
        // The pick goes straight to onActivityResult with the request code, skipping the picker
        // screen.
        chat.get().onActivityResult(requestCode, Activity.RESULT_OK, picked(f, mime));
        MessageBean sent = nextServerMessage(before);
        assertEquals(type, sent.getType());
        // The content is FileBean JSON; a remote path on the local backend and a progress of 100
        // show the upload finished before the message went out.
        FileBean file = GsonUtils.jsonToBean(sent.getContent(), FileBean.class);
        assertTrue(file.getRemotepath().startsWith("http://127.0.0.1:"));
        assertEquals(100, file.getProgress());
    }

    // A picture
    @Test
    public void pictureIsUploadedThenSent() throws IOException {
        // Resets the picker's click guard so the tap on the picture button is not ignored.
        pickerReady();
        chat.get().binding.tvPic.performClick();
        // Request code 100 is the one sendsFile then passes back.
        assertEquals(100, shadowOf(chat.get()).getNextStartedActivityForResult().requestCode);
        sendsFile(100, "image/jpeg", 3);
    }

    // A video
    @Test
    public void videoIsUploadedThenSent() throws IOException {
        // Video skips its button and passes request code 101 straight to onActivityResult.
        sendsFile(101, "video/mp4", 4);
    }

    // Hold to talk; the microphone's recording is what the recorder's file holds
    @Test
    public void voiceIsRecordedUploadedAndSent() throws IOException {
        // Recording needs RECORD_AUDIO, so it is granted before the voice button is used.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        int before = serverMessages(11).size();
        // The voice icon is clicked before any touches reach tvAnzhu, the view that touch()
        // targets.
        chat.get().binding.ivVoice.performClick();
        touch(MotionEvent.ACTION_DOWN);
        // The recorder's file is only read after ACTION_DOWN. The test writes a short AMR header
        // into it so the upload has bytes.
        File voice = recording();
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write("#!AMR\n".getBytes("UTF-8"));
        }
        // Idling the main looper for 3 seconds moves the clock on, so the recording lasts 3
        // seconds; that is the file length of 3 asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP);
        MessageBean sent = nextServerMessage(before);
        assertEquals(2, sent.getType());
        assertEquals(3, GsonUtils.jsonToBean(sent.getContent(), FileBean.class).getFileLength());

        // Tapping the bubble plays the local recording
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RecyclerView rv = chat.get().binding.rvMsg;
        rv.measure(0, 0);
        // A height of 10000 lays out every row, so the last adapter position has a view holder.
        rv.layout(0, 0, 1080, 10000);
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.findViewById(com.zenbenex.beeman.R.id.layout_voice).performClick();
        // Tapping the voice bubble must leave RecordManager running a task.
        assertTrue(RecordManager.getInstance().isTaskRunning());
    }

    /** The picker ignores a second tap within 600 ms of the last (its clock is this test's, its memory the JVM's). */
    private static void pickerReady() {
        try {
            java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            // Zeroing the static lastClickTime and then idling for a second puts the last recorded
            // click far enough back on the test clock.
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The file the recorder is writing to. */
    private File recording() {
        try {
            // Reads the recorder's private field "file"; it is only called after ACTION_DOWN.
            java.lang.reflect.Field f = EaseVoiceRecorderView.class.getDeclaredField("file");
            f.setAccessible(true);
            return (File) f.get(chat.get().binding.voiceRecorder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void touch(int action) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, at point 10,10 inside the view, with no meta
        // keys.
        chat.get().binding.tvAnzhu.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    // A place picked on the position screen goes as a location message
    @Test
    public void locationPickedIsSent() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int before = serverMessages(11).size();
        chat.get().binding.tvLocation.performClick();
        // The intent the chat started for a result is replayed into a real SelectPositionActivity.
        Intent ask = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        ActivityController<SelectPositionActivity> pick = Robolectric.buildActivity(SelectPositionActivity.class, ask).setup();
        RecyclerView rv = pick.get().binding.rv;
        // Waits until the position screen has places listed.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Clicking the first place must finish the position screen with a result.
        rv.getChildAt(0).performClick();
        assertTrue(pick.get().isFinishing());
        // Request code 102, with the position screen's own result code and intent, is fed back to
        // the chat as a return from that screen would be.
        chat.get().onActivityResult(102, shadowOf(pick.get()).getResultCode(), shadowOf(pick.get()).getResultIntent());
        MessageBean sent = nextServerMessage(before);
        assertEquals(7, sent.getType());
        // The sent LocationMessage must carry a non-empty place name.
        assertTrue(GsonUtils.jsonToBean(sent.getContent(), LocationMessage.class).getName().length() > 0);
        pick.pause().stop().destroy();
    }

    // The location bubble opens the navigation screen with that place
    @Test
    public void locationBubbleOpensNavigation() {
        RecyclerView rv = chat.get().binding.rvMsg;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        int pos = -1;
        // Keeps the last position with view type 71; if none matches, pos stays -1, no holder is
        // found and the test fails.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == 71) pos = i;
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(com.zenbenex.beeman.R.id.rl_loc).performClick();
        Intent nav = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), nav.getComponent().getClassName());
        // The location extra is LocationMessage JSON, so the history fetched at setup must hold a
        // location message named after the shop.
        assertEquals("鲜果时光水果店", GsonUtils.jsonToBean(nav.getStringExtra("location"), LocationMessage.class).getName());
        // Building the navigation screen with that intent checks it accepts the intent, and it is
        // then torn down.
        Robolectric.buildActivity(NavigationActivity.class, nav).setup().pause().stop().destroy();
    }

    // An image bubble opens the preview of this chat's images only, though another chat has one too
    @Test
    public void imageBubbleOpensThePreviewOfThisChatsImages() {
        FileBean other = new FileBean();
        other.setRemotepath("http://127.0.0.1/other.jpg");
        // A type 3 message is stored for chat 12; it stays out of chat 11's preview only if the
        // preview filters by chat.
        db().getMessageDao().insert(new Message(2, "孙阿姨", "", GsonUtils.beanToJson(other), 12, 1, 2, 3, "2024-01-01 10:05:00", 1704074700, 2, 2));
        int images = 0;
        // The expected count is the number of type 3 messages stored locally for chat 11.
        for (Message m : db().getMessageDao().getMessageList(11)) if (m.type == 3) images++;
        RecyclerView rv = chat.get().binding.rvMsg;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        int pos = -1;
        // Keeps the last position with view type 32, whose row has the iv_image view clicked
        // below.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == 32) pos = i;
        // Opening the preview passes through the same picker click guard.
        pickerReady();
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(com.zenbenex.beeman.R.id.iv_image).performClick();
        Intent preview = shadowOf(chat.get()).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // The preview list held in the library's selector config must match chat 11's image count,
        // which leaves out chat 12's image.
        assertEquals(images, SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.size());
    }
}
