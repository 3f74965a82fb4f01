/*
 * Tests the background messaging path. WatchDogService broadcasts a wake and sets a heartbeat
 * alarm, NotificationReceiver starts CoreBusinessService, and that service's websocket connects to
 * the test backend. A message posted through the backend's admin endpoint then travels over the
 * socket into the local database and a notification. Each test logs in rider 2 first. Any socket
 * service a test built is destroyed afterwards, so its connection does not carry into the next
 * test.
 */
package com.zenbenex.beeman.service.im;

import static com.zenbenex.beeman.ui.chat.ChatActivityTest.client;
import static com.zenbenex.beeman.ui.chat.ChatActivityTest.open;
import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.db;
import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.loggedIn;
import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The keep-alive service, its wake broadcast and heartbeat alarm, and messages received over the websocket. */
@RunWith(RobolectricTestRunner.class)
public class CoreBusinessServiceTest {
    private Application app;
    /**
     * Set only by the tests that build the socket service; close() destroys it when it is present.
     */
    private ServiceController<NotificationReceiver.CoreBusinessService> socket;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        loggedIn(app, 2);
    }

    @After
    public void close() {
        if (socket != null) socket.destroy();
    }

    /** A customer writes to rider 2 through the stand-in's admin entry. */
    private static void customerWrites(String text) throws Exception {
        // The JSON body names the rider by phone, so messages reach the rider logged in by
        // login(). The text is spliced in unescaped, so it must not contain quotes or backslashes.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestBackend.backend().httpPort() + "/admin/chat").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phone\":\"13800000002\",\"identity\":2,\"user_id\":3,\"content\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test here, when sending, rather than later as a
        // timeout.
        assertEquals(200, c.getResponseCode());
    }

    // The watchdog goes foreground, wakes the receiver and sets the heartbeat alarm; the receiver starts the socket service
    @Test
    public void watchDogWakesTheSocketServiceAndSetsTheHeartbeat() {
        Robolectric.buildService(WatchDogService.class).create().startCommand(0, 1);
        // The watchdog's first recorded broadcast must be the wake action.
        Intent wake = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(NotificationReceiver.NOTIFY_WAKE_ACTION, wake.getAction());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm repeats every 20000 ms (20 s), and its pending intent carries heart_beat=true.
        assertEquals(20000, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("heart_beat", false));
        // The receiver is invoked by hand with the captured wake intent.
        new NotificationReceiver().onReceive(app, wake);
        Intent started = shadowOf(app).getNextStartedService();
        // Started-service entries are skipped until the CoreBusinessService one. If the queue runs
        // out, started becomes null and the loop ends in a NullPointerException.
        while (!NotificationReceiver.CoreBusinessService.class.getName().equals(started.getComponent().getClassName()))
            started = shadowOf(app).getNextStartedService();
        // The service is built from the intent the receiver sent, so any extras it set reach
        // onStartCommand.
        socket = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class, started).create().startCommand(0, 1);
        waitFor(() -> open(socket.get()));
    }

    // The chat socket service starts where Android 14 asks whether other apps may send to its heartbeat receiver
    @Test
    public void chatServiceStartsOnAndroid14() {
        // Makes Robolectric check that runtime receiver registrations declare an export flag, as
        // Android 14 requires. The finally block clears the property so other tests run without
        // the check.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            ServiceController<ChatService> chat = Robolectric.buildService(ChatService.class).create();
            assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.intentFilter.hasAction("heart_action")));
            chat.destroy();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    // A message pushed over the socket is stored, counted unread and notified; the notification opens the chat
    @Test
    public void pushedMessageIsStoredAndNotified() throws Exception {
        socket = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class).create();
        waitFor(() -> open(socket.get()));
        // The websocket client's local port identifies this connection at the backend.
        int port = client(socket.get()).getLocalSocketAddress().getPort();
        waitFor(() -> TestBackend.backend().named(port)); // the heartbeat sent on open names the rider to the backend
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String text = "到了吗 " + System.nanoTime();
        customerWrites(text);
        waitFor(() -> db().getConversationDao().getConversations().size() > 0);
        List<Message> got = db().getMessageDao().getMessageList(db().getConversationDao().getConversations().get(0).id);
        assertEquals(text, got.get(got.size() - 1).message);
        assertEquals(text, db().getConversationDao().getConversations().get(0).last_content);
        assertTrue(db().getConversationDao().getConversations().get(0).unread >= 1);
        // The notification is matched by its content text. The nanoTime suffix keeps it from
        // matching one left by another message.
        waitFor(() -> shadowOf(nm).getAllNotifications().stream().anyMatch(x -> text.equals(String.valueOf(shadowOf(x).getContentText()))));
        android.app.Notification n = shadowOf(nm).getAllNotifications().stream()
                .filter(x -> text.equals(String.valueOf(shadowOf(x).getContentText()))).findFirst().get();
        // A tap opens MainActivity with the chat's extras, not ChatActivity directly.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertNotNull(tap.getStringExtra("chat_title"));

        // with that chat open, the next message shows in it and stays read
        int chatId = tap.getIntExtra("chat_id", 0);
        // The tap's extras plus from=conversation open the chat the way the conversation list
        // does.
        ActivityController<ChatActivity> open = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class)
                .putExtras(tap).putExtra("from", "conversation")).setup();
        int shown = open.get().binding.rvMsg.getAdapter().getItemCount();
        customerWrites("还有一件");
        waitFor(() -> open.get().binding.rvMsg.getAdapter().getItemCount() == shown + 1);
        // With the chat on screen, the new message counts as read, so unread is back to 0.
        assertEquals(0, db().getConversationDao().getConversationById(chatId).unread);
        open.pause().stop().destroy();
    }
}
