/*
 * Stores chat messages and conversations through DataBaseManager's DAOs and broadcasts changes on
 * EventBus. receive is the main path for an incoming message. It builds and saves a Message, then
 * merges it into the stored conversation: the conversation keeps its user id, title, cover, pin
 * time and type, and its unread count goes up. The conversation is saved, the message is posted
 * and a notification is shown. One lazily created instance is shared, and the database is fetched
 * again on each call.
 */
package com.zenbenex.beeman.ui.chat.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.ContentsBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.DataBean;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.bean.MsgBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.dao.ConversationDao;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.ui.MainActivity;
import com.zenbenex.beeman.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * 消息管理: stores sent and received chat messages and their conversations in the local database
 * and tells the open screens. A received message is also posted on EventBus (the open chat shows
 * it) and shown as a notification that opens the chat.
 */
public class MessageManager {
    /**
     * Plain string event posted after every conversation save.
     */
    private static final String FLUSH_CONVERSATION_PAGE_LOCAL = "flush_conversation_page_local";
    private static MessageManager instance;

    /**
     * synchronized, so two threads calling at the same moment still get one instance.
     */
    public static synchronized MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    private DataBaseManager getDataBase() {
        return DataBaseManager.getInstance(MyApplication.getInstance().getApplicationContext());
    }

    /**
     * @desc 保存消息
     */
    public void saveMessage(Message message) {
        getDataBase().getMessageDao().insert(message);
    }

    /**
     * @desc 保存会话，已存在则更新，并通知会话列表刷新
     */
    public void saveConversation(ConversationBean conversationBean) {
        ConversationDao conversationDao = getDataBase().getConversationDao();
        // Looking up by id decides between insert and update, so saving the same conversation a
        // second time takes the update branch.
        if (conversationDao.getConversationById(conversationBean.id) == null) {
            conversationDao.insert(conversationBean);
        } else {
            conversationDao.update(conversationBean);
        }
        EventBus.getDefault().post(FLUSH_CONVERSATION_PAGE_LOCAL);
    }

    /**
     * @desc 收到socket消息：存消息、更新会话（未读数加一）、通知聊天页和会话列表、发通知
     */
    public void receive(MsgBean msgBean) {
        DataBean data = msgBean.getData();
        ContentsBean contents = data.getContents();
        // A message without contents is dropped: nothing is saved, posted or notified.
        if (contents == null) {
            return;
        }
        Date now = new Date();
        // the chat items compare the first 16 characters of the time, so a missing time is now
        String time = TextUtils.isEmpty(contents.getCreate_time()) ? DateUtils.getStringDate(now) : contents.getCreate_time();
        // The timestamp is in seconds; a missing or non-positive one becomes the current time in
        // milliseconds divided by 1000, e.g. 5,000,123 ms gives 5000.
        long timeStamp = contents.getTimestamp() > 0 ? contents.getTimestamp() : now.getTime() / 1000;
        Message message = new Message(
                contents.getId(),
                contents.getUsername(),
                contents.getHeadimg(),
                contents.getContent(),
                contents.getChat_id(),
                data.getMsg_type(),
                contents.getIdentity(),
                contents.getType(),
                time,
                timeStamp,
                Message.Type.RECEIVED,
                Message.Type.NO_READ
        );
        saveMessage(message);

        ConversationDao conversationDao = getDataBase().getConversationDao();
        // If a conversation already exists, its user id, title, cover, pin time and type are kept;
        // otherwise they come from the sender, with SINGLE_MESSAGE as the type.
        ConversationBean local = conversationDao.getConversationById(message.chat_id);
        // Unread count example: a stored conversation with 2 unread becomes 3; a new conversation
        // starts at 1.
        ConversationBean conversationBean = new ConversationBean(
                message.chat_id,
                local != null ? local.userid : contents.getFrom_user_id(),
                local != null ? local.title : message.username,
                local != null ? local.cover : message.headimg,
                getLastContent(message),
                time,
                timeStamp,
                local != null ? local.unread + 1 : 1,
                local != null ? local.stick_time : 0,
                message.msg_type,
                message.identity,
                message.type,
                local != null ? local.type : Message.Type.SINGLE_MESSAGE
        );
        // Saving here also posts the conversation-list refresh event before the message itself is
        // posted.
        saveConversation(conversationBean);
        // the open chat shows the message and clears the unread count again
        EventBus.getDefault().post(message);
        notifyMessage(conversationBean);
    }

    /**
     * Text of the conversation row: the text itself, or a label for voice, picture, video and
     * location.
     */
    private String getLastContent(Message message) {
        Context context = MyApplication.getInstance();
        // Chooses on the message's content type; any type not listed shows message.message as it
        // is.
        switch (message.type) {
            case Message.Type.TYPE_VOICE:
                return context.getString(R.string.type_voice);
            case Message.Type.TYPE_PIC:
                return context.getString(R.string.type_pic);
            case Message.Type.TYPE_VIDEO:
                return context.getString(R.string.type_video);
            case Message.Type.TYPE_LOCATION:
                return context.getString(R.string.type_location);
            default:
                return message.message;
        }
    }

    /**
     * @desc 新消息通知，点击打开聊天页（经MainActivity转发）
     */
    private void notifyMessage(ConversationBean conversation) {
        Context context = MyApplication.getInstance();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Channels exist only from Android O, and creating a channel with an existing id does not
        // duplicate it, so this runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(Constant.CHANNEL_ID_MSG, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class);
        // Started from the application context, which has no task, so NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chat_id", conversation.id);
        intent.putExtra("to_user_id", conversation.userid);
        intent.putExtra("chat_cover", conversation.cover);
        intent.putExtra("chat_title", conversation.title);
        intent.putExtra("identity", conversation.identity);
        intent.putExtra("msg_type", conversation.msg_type);
        // UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
        // code; IMMUTABLE exists from M and is required on newer Android versions.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code is the conversation id, so each conversation gets its own PendingIntent
        // and extras instead of sharing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, conversation.id, intent, flags);
        // setNumber shows the unread count carried in the conversation, e.g. 3 after three unread
        // messages.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Constant.CHANNEL_ID_MSG)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(conversation.title)
                .setContentText(conversation.last_content)
                .setNumber(conversation.unread)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The notification id is also the conversation id: a new message in the same chat replaces
        // its notification, while other chats get separate ones.
        manager.notify(conversation.id, builder.build());
    }
}
