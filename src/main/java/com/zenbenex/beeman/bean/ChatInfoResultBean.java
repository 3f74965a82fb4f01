/*
 * Wraps one nested ChatBean under the key chat, carrying id, chat_username and chat_headimg as
 * strings; nothing here assigns them, so they are filled reflectively, as Gson does.
 */
package com.zenbenex.beeman.bean;

public class ChatInfoResultBean {

    private ChatBean chat;

    public ChatBean getChat() {
        return chat;
    }

    public static class ChatBean {

        private String id;
        private String chat_username;
        private String chat_headimg;

        public String getId() {
            return id;
        }

        public String getChat_username() {
            return chat_username;
        }

        public String getChat_headimg() {
            return chat_headimg;
        }
    }
}
