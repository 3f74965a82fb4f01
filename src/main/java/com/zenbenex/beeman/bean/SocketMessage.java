/*
 * Fixed at construction: the constructor sets chat id, text and type, and only getters follow, so
 * a posted message cannot change afterwards.
 */
package com.zenbenex.beeman.bean;

/**
 * A chat message to send over the websocket, posted on EventBus.
 */
public class SocketMessage {

    private int chat_id;
    private String message;
    private int type;

    public SocketMessage(int chat_id, String message, int type) {
        this.chat_id = chat_id;
        this.message = message;
        this.type = type;
    }

    public int getChat_id() {
        return chat_id;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // For chat_id 5, message hi and type 1 this gives SocketMessage{chat_id=5, message='hi',
        // type=1}, with the text in single quotes.
        return "SocketMessage{" +
                "chat_id=" + chat_id +
                ", message='" + message + '\'' +
                ", type=" + type +
                '}';
    }
}
