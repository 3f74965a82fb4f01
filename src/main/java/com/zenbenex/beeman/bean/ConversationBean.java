/*
 * Holds one conversation row as public fields filled only through a single constructor, with no
 * getters or setters.
 */
package com.zenbenex.beeman.bean;

public class ConversationBean {


    public String cover;
    public String title;
    public int id;
    public int unread;
    public String last_content;
    public String last_time;
    public int msg_type;
    public int identity;
    public int conversation_title_type;
    public int userid;
    public long stick_time;
    public long last_time_stamp;
    public int type; //群类型

    /**
     * Arguments are positional and in a different order from the fields; title and cover are both
     * Strings, as are last_content and last_time, so swapping them compiles but stores values in
     * the wrong fields.
     */
    public ConversationBean(int id,int userid,String title, String cover, String last_content, String last_time, long last_time_stamp, int unread,
                            long stick_time, int msg_type, int identity, int conversation_title_type,int type) {
        this.id =id;
        this.userid =userid;
        this.title = title;
        this.cover = cover;
        this.last_content = last_content;
        this.last_time = last_time;
        this.last_time_stamp = last_time_stamp;
        this.unread = unread;
        this.stick_time = stick_time;
        this.msg_type = msg_type;
        this.identity = identity;
        this.conversation_title_type = conversation_title_type;
        this.type = type;
    }
}
