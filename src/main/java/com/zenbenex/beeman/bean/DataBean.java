/*
 * Wraps a message type, a URL and a nested ContentsBean, plus membership and collection integers,
 * as a plain bean; each setter stores its argument and each getter returns it.
 */
package com.zenbenex.beeman.bean;

public class DataBean {


    private int msg_type;
    private String url;
    /**
     * contents stays null until set, so a chained call such as getContents().getId() on an unset
     * bean throws NullPointerException.
     */
    private ContentsBean contents;
    private int is_collection;
    private int is_member;
    private int member_id;
    private int member_type;
    private int level_id;


    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }



    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ContentsBean getContents() {
        return contents;
    }

    public void setContents(ContentsBean contents) {
        this.contents = contents;
    }

    /**
     * contents is printed through ContentsBean.toString, so the result nests that text; a fresh
     * instance prints DataBean{msg_type=0, url='null', contents=null, is_collection=0,
     * is_member=0, member_id=0, member_type=0, level_id=0}.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "msg_type=" + msg_type +
                ", url='" + url + '\'' +
                ", contents=" + contents +
                ", is_collection=" + is_collection +
                ", is_member=" + is_member +
                ", member_id=" + member_id +
                ", member_type=" + member_type +
                ", level_id=" + level_id +
                '}';
    }
}
