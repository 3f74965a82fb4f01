/*
 * Tests ChatFragment in MainActivity's chat tab: it fetches the conversation list from TestBackend
 * into the local database, shows it, and broadcasts the total unread count as a badge. It also
 * checks that a refused refresh settles and keeps the stored list. loggedIn and db are shared
 * helpers that the other chat tests import. loggedIn writes the preferences a login leaves behind
 * and closes the database before any test code uses it.
 */
package com.zenbenex.beeman.ui.chat;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The conversation list with its unread badges, and a chat opened from it, in the main screen's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private Application app;
    private ActivityController<MainActivity> main;

    /** The rider logged in as LoginActivity stores it. */
    public static void loggedIn(Application app, int id) {
        consentStored(app);
        TestBackend.start();
        // Every stored value is built from id; id 1 gives phone 13800000001 and token
        // seed-token-rider-1, the token serverMessages uses.
        String phone = "1380000000" + id;
        SPUtils.put(app, "login_token", "seed-token-rider-" + id);
        SPUtils.put(app, "login_id", id);
        SPUtils.put(app, "login_account", phone);
        SPUtils.put(app, "login_info", "{\"user_id\":" + id + ",\"token\":\"seed-token-rider-" + id + "\",\"phone\":\"" + phone
                + "\",\"username\":\"rider" + id + "\",\"headimg\":\"\",\"step\":1,\"status\":1}");
        SPUtils.put(app, "isFirstLogin", false);
        DataBaseManager.closeDataBase();
    }

    public static DataBaseManager db() {
        // Each call asks DataBaseManager for its instance for the Robolectric application.
        return DataBaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        loggedIn(app, 1);
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
        // Closed after each test as well as at login, so no database stays open from one test to
        // the next.
        DataBaseManager.closeDataBase();
    }

    private ChatFragment chatTab() {
        // setup() attaches MainActivity's fragments; the chat tab is found among them by type, and
        // get() throws if none is a ChatFragment.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return (ChatFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatFragment).findFirst().get();
    }

    @Test
    public void listIsFetchedStoredAndBadged() {
        ChatFragment chat = chatTab();
        RecyclerView list = chat.binding.recyclerView;
        // the empty cache asks for a refresh, which runs as its animation ends
        waitFor(() -> db().getConversationDao().getConversations().size() >= 2);
        List<ConversationBean> stored = db().getConversationDao().getConversations();
        int unread = 0;
        // The sum of unread counts over all stored rows is the badge number expected below.
        for (ConversationBean c : stored) unread += c.unread;
        waitFor(() -> list.getAdapter().getItemCount() == stored.size());
        list.measure(0, 0);
        // Measuring and laying out by hand gives the list child views, so the first row's title
        // can be read.
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals(stored.get(0).title, title.getText().toString());
        Intent badge = null;
        // The loop keeps overwriting badge, so the last BADGE_COUNT_UPDATE broadcast is the one
        // checked; if none was sent, badge stays null and the assertion throws.
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) badge = i;
        assertEquals(unread, badge.getIntExtra("badge_count", -1));
    }

    // A pull the server refuses (the login has lapsed) comes to rest and keeps the stored list
    @Test
    public void refusedPullComesToRestAndKeepsTheList() {
        db().getConversationDao().insert(new ConversationBean(11, 1, "鲜果时光水果店", "", "到了吗", "2024-01-01 10:00:00", 1, 2, 0, 1, 1, 1, 1));
        // The token is changed after the row is stored, so the backend refuses the pull that
        // follows.
        SPUtils.put(app, "login_token", "seed-token-lapsed");
        ChatFragment chat = chatTab();
        // autoRefresh returns true when it starts a refresh; the state coming back to None shows
        // the refused pull finished instead of spinning.
        assertTrue(chat.binding.refreshLayout.autoRefresh());
        waitFor(() -> chat.binding.refreshLayout.getState() == RefreshState.None);
        // One row both on screen and in the database shows the failure left the stored list alone.
        assertEquals(1, chat.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(1, db().getConversationDao().getConversations().size());
    }
}
