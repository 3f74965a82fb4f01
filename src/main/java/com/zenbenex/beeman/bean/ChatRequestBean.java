/*
 * Request body: token plus three int fields, chat_id, user_id and identity; an int never set keeps
 * 0 and is sent as 0.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class ChatRequestBean extends RequestBean {

    private int chat_id;
    private int user_id;
    private int identity;

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
