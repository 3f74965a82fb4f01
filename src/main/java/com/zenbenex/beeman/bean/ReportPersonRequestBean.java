/*
 * Request body extending RequestBean with a chat id, a type_id string, a content string and an
 * array of picture address strings.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class ReportPersonRequestBean extends RequestBean {

    private int chat_id;
    private String type_id;

    /**
     * The setter keeps the caller's array and the getter hands back that same array, so later
     * edits to it change what this bean holds.
     */
    private String[] pic_addr;
    private String content;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String[] getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String[] pic_addr) {
        this.pic_addr = pic_addr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
