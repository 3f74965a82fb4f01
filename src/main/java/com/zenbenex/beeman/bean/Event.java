package com.zenbenex.beeman.bean;

/**
 * EventBus payload: flag names the event, content carries its value as text.
 */
public class Event {

    private String flag;
    private String content;

    public Event(String flag, String content) {
        this.flag = flag;
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }
}
