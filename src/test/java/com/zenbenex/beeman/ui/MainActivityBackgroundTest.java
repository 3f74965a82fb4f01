/*
 * Tests MainActivity's background work with rider 1 logged in. It covers the location upload, read
 * back through the order hall, the notification tap routing to ChatActivity, and the unread count
 * badging both the chat tab and the launcher. The faked position comes from the amap.location
 * system property. That property is cleared after each test so the default position applies again.
 */
package com.zenbenex.beeman.ui;

import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.SquareRequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.ui.chat.ChatActivity;
import com.zenbenex.beeman.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import q.rorbin.badgeview.QBadgeView;

/** The location upload every 60 s, and what the app does for push: notification tap and unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBackgroundTest {
    private Application app;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        loginRider1(app);
    }

    @After
    public void defaultPosition() {
        System.clearProperty("amap.location");
    }

    /** The rider's position as the backend holds it: the hall's deliver_latitude. */
    private static String backendLatitude() {
        SquareRequestBean q = new SquareRequestBean();
        q.setToken("seed-token-rider-1");
        q.setPage(1);
        // Page 1 of the hall must hold at least one order, or get(0) throws.
        return Api.getInstance().apiService().getOrderSquare(q).toBlocking().first().getData().getList().get(0).getDeliver_latitude();
    }

    @Test
    public void positionIsUploadedAndAgainAfterAMinute() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        System.setProperty("amap.location", "30.2111,120.1111");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first upload follows setup. waitFor polls the backend until it reports the new
        // latitude, and the same value is stored locally under key_latitude.
        waitFor(() -> "30.2111".equals(backendLatitude()));
        assertEquals("30.2111", SPUtils.get(app, "key_latitude", ""));
        System.setProperty("amap.location", "30.2222,120.2222");
        // Advancing the main looper by 60 s triggers the next upload, which sends the second
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> "30.2222".equals(backendLatitude()));
    }

    @Test
    public void notificationTapOpensTheChat() {
        Intent tap = new Intent(app, MainActivity.class).putExtra("chat_id", 12).putExtra("to_user_id", 4)
                .putExtra("chat_title", "孙阿姨").putExtra("identity", 2).putExtra("msg_type", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // The tap is forwarded straight to ChatActivity, tagged as coming from the conversation
        // list and carrying chat_id and the title.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("conversation", chat.getStringExtra("from"));
        assertEquals(12, chat.getIntExtra("chat_id", 0));
        assertEquals("孙阿姨", chat.getStringExtra("chat_title"));
    }

    @Test
    public void unreadCountBadgesTheChatTabAndTheLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The event carries the unread count as a string. "3" must show both on the tab badge and
        // in the launcher broadcast.
        EventBus.getDefault().post(new Event(MainActivity.CHAT_DOT_FLUSH, "3"));
        // The badge view is the second child (index 1) of the parent of tab 2's custom view.
        ViewGroup frame = (ViewGroup) main.binding.tab.getTabAt(2).getCustomView().getParent();
        assertEquals(3, ((QBadgeView) frame.getChildAt(1)).getBadgeNumber());
        Intent badge = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(3, badge.getIntExtra("badge_count", 0));
    }
}
