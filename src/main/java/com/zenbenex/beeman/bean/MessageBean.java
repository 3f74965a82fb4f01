package com.zenbenex.beeman.bean;

/**
 * One chat message as the server lists it. is_mine: 1 sent by the rider, 2 received.
 */
public class MessageBean {

    private long id;
    private String name;
    private String headimg;
    private String content;
    private int type;               //1 文字 2 语音 3 图片 4 视频 7 定位
    private String create_time;
    private int is_mine;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_mine() {
        return is_mine;
    }
}
