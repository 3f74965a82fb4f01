package com.zenbenex.beeman.bean;

/**
 * Frame received on the chat websocket (after decryption).
 */
public class MsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
