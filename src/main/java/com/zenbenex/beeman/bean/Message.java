/*
 * Holds one chat message as a list item for a multi-type adapter, with its field constants grouped
 * in the nested Type class. getItemType builds the adapter's view type from two fields, type and
 * direction, so the same kind of message can render differently when sent or received.
 */
package com.zenbenex.beeman.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Message implements MultiItemEntity {
    public long id;
    public String username;
    public String headimg;
    public String message;
    public int chat_id;
    public int msg_type;
    public int identity;
    public int type;
    public int direction;
    public String time;
    public long timeStamp;
    public int readStatus;

    /**
     * Several groups reuse the same small values (1 is SINGLE_MESSAGE, TYPE_WORD, SEND,
     * MSG_TYPE_SHOP, MSGTYPE_WORD_SEND and NO_READ), so a value only has meaning against the field
     * it is compared with.
     */
    public class Type {
        //单聊
        public static final int SINGLE_MESSAGE = 1;
        //群聊
        public static final int GROUP_MESSAGE = 2;
        //文字消息
        public static final int TYPE_WORD = 1;
        //声音
        public static final int TYPE_VOICE = 2;
        //图片
        public static final int TYPE_PIC = 3;
        //视频
        public static final int TYPE_VIDEO = 4;
        //定位
        public static final int TYPE_LOCATION = 7;

        public static final int SEND = 1;
        public static final int RECEIVED = 2;

        public static final int MSG_TYPE_SHOP = 1;
        public static final int MSG_TYPE_USER = 2;

        public static final int MSGTYPE_WORD_SEND = 1;
        public static final int MSGTYPE_WORD_RECEIVED = 2;
        public static final int MSGTYPE_PIC_SEND = 3;
        public static final int MSGTYPE_PIC_RECEIVED = 4;
        public static final int MSGTYPE_VOICE_SEND = 5;
        public static final int MSGTYPE_VOICE_RECEIVED = 6;
        public static final int MSGTYPE_VIDEO_SEND = 7;
        public static final int MSGTYPE_VIDEO_RECEIVED = 8;
        public static final int MSGTYPE_LOCATION_SEND = 9;
        public static final int MSGTYPE_LOCATION_RECEIVED = 10;
        public static final int MSGTYPE_BLACK_SEND = 11;
        public static final int MSGTYPE_BLACK_RECEIVED = 12;
        public static final int MSGTYPE_PRODUCT_SEND = 13;
        public static final int MSGTYPE_PRODUCT_RECEIVED = 14;

        public static final int NO_READ = 1;
        public static final int HAS_READ = 2;
    }

    /**
     * Arguments do not follow field order: time and timeStamp come before direction, which is the
     * eleventh argument, and readStatus is last.
     */
    public Message(long id, String username, String headimg, String message, int chat_id, int msg_type, int identity, int type, String time, long timeStamp, int direction, int readStatus) {
        this.id = id;
        this.username = username;
        this.headimg = headimg;
        this.message = message;
        this.chat_id = chat_id;
        this.msg_type = msg_type;
        this.identity = identity;
        this.type = type;
        this.time = time;
        this.timeStamp = timeStamp;
        this.direction = direction;
        this.readStatus = readStatus;
    }

    @Override
    public int getItemType() {
        // Joins the two numbers as decimal text and parses the result: type 3 with direction 1
        // gives "31", and type 1 with direction 2 gives 12. A negative direction such as -1 yields
        // "3-1", which parseInt rejects with NumberFormatException.
        return Integer.parseInt(type+""+direction);
    }
}
