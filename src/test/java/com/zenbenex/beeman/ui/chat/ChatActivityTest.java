/*
 * Drives ChatActivity under Robolectric against TestBackend, which is started at login. It covers
 * opening a chat from the conversation list, from a notification through MainActivity and from an
 * order, and it covers sending over the websocket of NotificationReceiver.CoreBusinessService and
 * receiving through EventBus. Each test logs rider 1 in first, and close tears down whichever
 * activity or service that test built. Assertions compare the screen with the local database from
 * ChatFragmentTest.db and with the server's messages read by serverMessages. The static helpers
 * serverMessages, title, open and client are also imported by the other chat tests.
 */
package com.zenbenex.beeman.ui.chat;

import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.db;
import static com.zenbenex.beeman.ui.chat.ChatFragmentTest.loggedIn;
import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.ui.map.NavigationActivity;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.ChatRequestBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.service.im.NotificationReceiver;
import com.zenbenex.beeman.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;

/** The chat screen with the rider's websocket service against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private Application app;
    /**
     * Set by open(Intent) so close can tear down the activity the test started; stays null in
     * tests that never open the chat.
     */
    private ActivityController<ChatActivity> chat;
    /**
     * Built only by tests that need the websocket; stays null otherwise, so close skips it.
     */
    private ServiceController<NotificationReceiver.CoreBusinessService> socket;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        loggedIn(app, 1);
    }

    @After
    public void close() {
        // Runs the activity through pause, stop and destroy so its teardown code has run before
        // the next test logs in again.
        if (chat != null) chat.pause().stop().destroy();
        if (socket != null) socket.destroy();
    }

    /**
     * Reads a chat's messages straight from the backend, blocking on the first emission; tests use
     * the list size as a before/after count. The token is fixed to rider 1, so it matches only the
     * rider 1 login these tests use.
     */
    static List<MessageBean> serverMessages(int chatId) {
        ChatRequestBean q = new ChatRequestBean();
        q.setToken("seed-token-rider-1");
        q.setChat_id(chatId);
        return Api.getInstance().apiService().getMessageListFromWeb(q).toBlocking().first().getData().getList();
    }

    private ChatActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // adapter exist when this returns.
        chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        return chat.get();
    }

    /** The list as ChatFragment stores it, then its row for chat 11 tapped. */
    private ChatActivity openFromList() {
        // The row for chat 11 is stored first, as the list would have stored it, so the activity
        // and the unread check find a conversation for this chat.
        ConversationBean c = new ConversationBean(11, 1, "鲜果时光水果店", "", "", "2024-01-01 10:00:00", 1, 2, 0, 1, 1, 1, 1);
        db().getConversationDao().insert(c);
        // The extras are the ones a list row passes: from set to "conversation", plus the chat id,
        // title, identity and message type.
        return open(new Intent(app, ChatActivity.class).putExtra("from", "conversation").putExtra("chat_id", 11)
                .putExtra("chat_title", c.title).putExtra("identity", 1).putExtra("msg_type", 1));
    }

    // Local history empty: fetched from chat_msg, stored, unread cleared
    @Test
    public void fromTheListFetchesHistoryAndClearsUnread() {
        ChatActivity a = openFromList();
        int server = serverMessages(11).size();
        // Waits until the local table holds as many messages as the server, which shows the
        // fetched history was stored.
        waitFor(() -> db().getMessageDao().getMessageList(11).size() == server);
        assertEquals(server, a.binding.rvMsg.getAdapter().getItemCount());
        // Opening the chat sets the stored conversation's unread count to zero.
        assertEquals(0, db().getConversationDao().getConversationById(11).unread);
        assertEquals("鲜果时光水果店", title(a));
        a.binding.titleBar.ivRight.performClick();
        // The title bar's right icon starts a screen whose intent carries the chat id under
        // key_chat_id, the same extra ReportPersonActivityTest launches with.
        assertEquals(11, shadowOf(a).getNextStartedActivity().getIntExtra("key_chat_id", 0));
    }

    // From a notification: MainActivity forwards the chat extras
    @Test
    public void notificationOpensTheChatThroughMain() {
        // The chat extras arrive on MainActivity as a tapped notification delivers them;
        // MainActivity must start ChatActivity with from set to "conversation" and the same chat
        // id.
        Intent tap = new Intent(app, MainActivity.class).putExtra("chat_id", 12).putExtra("chat_title", "孙阿姨").putExtra("identity", 2);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("conversation", next.getStringExtra("from"));
        assertEquals(12, next.getIntExtra("chat_id", 0));
        main.pause().stop().destroy();
    }

    // From an order: info finds the chat with the shop
    @Test
    public void fromAnOrderFindsTheChat() {
        // Only the partner's user id is given, not a chat id; chat 11's messages appearing locally
        // and the shop title showing prove the activity found chat 11 from user 1.
        ChatActivity a = open(new Intent(app, ChatActivity.class).putExtra("from", "order").putExtra("to_user_id", 1).putExtra("identity", 1));
        waitFor(() -> db().getMessageDao().getMessageList(11).size() > 0);
        assertEquals("鲜果时光水果店", title(a));
    }

    // A text goes over the service's websocket; the backend stores it in the chat
    @Test
    public void textIsSentOverTheSocketAndStored() {
        // The service is created before the chat opens so its websocket can connect; the send
        // click waits further down until the socket reports open.
        socket = Robolectric.buildService(NotificationReceiver.CoreBusinessService.class).create();
        ChatActivity a = openFromList();
        waitFor(() -> a.binding.rvMsg.getAdapter().getItemCount() > 0);
        int before = serverMessages(11).size();
        // nanoTime makes the text unique, so the last server message can be matched to this send
        // even after earlier runs have added others.
        String text = "sent at " + System.nanoTime();
        a.binding.editMsg.setText(text);
        // Sending needs an open socket, so the click only happens once open(socket.get()) is true.
        waitFor(() -> open(socket.get()));
        a.binding.butSend.performClick();
        // Polls the backend until its count grows past the one read before sending.
        waitFor(() -> serverMessages(11).size() > before);
        List<MessageBean> server = serverMessages(11);
        assertEquals(text, server.get(server.size() - 1).getContent());
        assertEquals(1, server.get(server.size() - 1).getIs_mine());
        // After sending, the stored conversation's last_content follows the new text and the input
        // box is empty.
        assertEquals(text, db().getConversationDao().getConversationById(11).last_content);
        assertEquals("", a.binding.editMsg.getText().toString());
    }

    // The shop writes while a reply is being typed: its message shows and the draft stays
    @Test
    public void receivedMessageKeepsTheDraft() {
        ChatActivity a = openFromList();
        waitFor(() -> a.binding.rvMsg.getAdapter().getItemCount() > 0);
        int shown = a.binding.rvMsg.getAdapter().getItemCount();
        a.binding.editMsg.setText("马上就");
        // Posting a Message for chat 11 on the default EventBus acts as one received from the
        // shop; the assertion right after has no wait, so the subscriber must add the row while
        // post runs.
        EventBus.getDefault().post(new Message(System.nanoTime(), "鲜果时光水果店", "", "到了吗", 11, 1, 1, 1, "2024-01-01 10:05:00", 1704074700, 2, 1));
        assertEquals(shown + 1, a.binding.rvMsg.getAdapter().getItemCount());
        assertEquals("马上就", a.binding.editMsg.getText().toString());
    }

    // A location message without its place still shows in the history
    @Test
    public void locationWithoutPlaceShows() {
        // A location message with empty content, so it has no place, is stored before opening; the
        // history read at start then holds exactly this one row, as the child count of 1 checks.
        db().getMessageDao().insert(new Message(1, "鲜果时光水果店", "", "", 11, 1, 1, 7, "2024-01-01 10:05:00", 1704074700, 2, 2));
        ChatActivity a = openFromList();
        // Measuring and laying out by hand at 1080 by 1920 makes the RecyclerView create its rows
        // as child views that can be found and clicked.
        a.binding.rvMsg.measure(0, 0);
        a.binding.rvMsg.layout(0, 0, 1080, 1920);
        assertEquals(1, a.binding.rvMsg.getChildCount());
        // tapped, it has no place to show on the map
        a.binding.rvMsg.getChildAt(0).findViewById(R.id.rl_loc).performClick();
        // The started intent is run as NavigationActivity; with no place to show, it must finish
        // itself during setup.
        assertTrue(Robolectric.buildActivity(NavigationActivity.class, shadowOf(a).getNextStartedActivity()).setup().get().isFinishing());
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_bar_title)).getText().toString();
    }

    /** Whether the service's websocket is open. */
    public static boolean open(NotificationReceiver.CoreBusinessService service) {
        // A null client, before the service has made one, counts as not open.
        WebSocketClient c = client(service);
        return c != null && c.isOpen();
    }

    /** The service's websocket client. */
    public static WebSocketClient client(NotificationReceiver.CoreBusinessService service) {
        try {
            // Reflection reads the private field webSocketClient; if that field is renamed, this
            // throws IllegalStateException and every test that waits on the socket fails.
            Field f = NotificationReceiver.CoreBusinessService.class.getDeclaredField("webSocketClient");
            f.setAccessible(true);
            return (WebSocketClient) f.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
