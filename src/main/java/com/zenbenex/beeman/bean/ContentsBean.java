/*
 * Plain data bean with private fields, a getter and setter pair for each, and a toString that
 * prints its fields. Nothing is validated or converted: each setter stores what it gets and each
 * getter returns it unchanged. It nests a GroupBaseInfo in group, and DataBean holds one of these
 * in its contents field, so DataBean.toString prints this class's text inline.
 */
package com.zenbenex.beeman.bean;

public class ContentsBean {


    /**
     * Int fields default to 0 and String fields to null, so an int that was never set reads as 0,
     * the same as one set to 0.
     */
    private String cover;
    private int imageid;
    private int id;
    /**
     * timestamp is a long, while create_time and last_time are kept as strings; no code here
     * converts between them.
     */
    private long timestamp;
    private int chat_id;
    private int from_user_id;
    private String create_time;
    private int type;
    private String content;
    private int to_user_read;
    private int from_user_del;
    private int to_user_del;
    private String headimg;
    private String username;
    private int show_position;
    private String title;
    /**
     * price is a String, so it is carried as text and no arithmetic or rounding happens in this
     * class.
     */
    private String price;
    private int user_id;
    private int identity;
    private int is_success;
    private int push_type;
    private int shop_id;
    private int is_shopuser;
    private int shop_user;
    private int to_user_id;
    private int jgpush_type;
    private String last_time;
    /**
     * group holds a reference to a GroupBaseInfo; getGroup returns that same object, so changes
     * made through it show here.
     */
    private GroupBaseInfo group;
    private int is_inapp;

    public GroupBaseInfo getGroup() {
        return group;
    }

    public void setGroup(GroupBaseInfo group) {
        this.group = group;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getIs_inapp() {
        return is_inapp;
    }

    public void setIs_inapp(int is_inapp) {
        this.is_inapp = is_inapp;
    }

    public int getShop_user() {
        return shop_user;
    }

    public void setShop_user(int shop_user) {
        this.shop_user = shop_user;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getJgpush_type() {
        return jgpush_type;
    }

    public void setJgpush_type(int jgpush_type) {
        this.jgpush_type = jgpush_type;
    }

    public int getIs_shopuser() {
        return is_shopuser;
    }

    public void setIs_shopuser(int is_shopuser) {
        this.is_shopuser = is_shopuser;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getImageid() {
        return imageid;
    }

    public void setImageid(int imageid) {
        this.imageid = imageid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * This is the only long field, so it holds values above 2,147,483,647, the int limit that caps
     * every other numeric field here.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTo_user_read() {
        return to_user_read;
    }

    public void setTo_user_read(int to_user_read) {
        this.to_user_read = to_user_read;
    }

    public int getFrom_user_del() {
        return from_user_del;
    }

    public void setFrom_user_del(int from_user_del) {
        this.from_user_del = from_user_del;
    }

    public int getTo_user_del() {
        return to_user_del;
    }

    public void setTo_user_del(int to_user_del) {
        this.to_user_del = to_user_del;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Unlike AccountBean.setUsername, this setter sends no change notification; the class is not
     * observable.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }

    /**
     * Builds the text by string concatenation, and timestamp is the one field it leaves out. Most
     * String values are wrapped in single quotes but create_time is not, and a null String prints
     * as the word null, so an unset cover gives cover='null'.
     */
    @Override
    public String toString() {
        // group is printed through GroupBaseInfo's own toString, or as null when unset; a new
        // instance starts ContentsBean{cover='null', imageid=0, id=0.
        return "ContentsBean{" +
                "cover='" + cover + '\'' +
                ", imageid=" + imageid +
                ", id=" + id +
                ", chat_id=" + chat_id +
                ", from_user_id=" + from_user_id +
                ", create_time=" + create_time +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", to_user_read=" + to_user_read +
                ", from_user_del=" + from_user_del +
                ", to_user_del=" + to_user_del +
                ", headimg='" + headimg + '\'' +
                ", username='" + username + '\'' +
                ", show_position=" + show_position +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", user_id=" + user_id +
                ", identity=" + identity +
                ", is_success=" + is_success +
                ", push_type=" + push_type +
                ", shop_id=" + shop_id +
                ", is_shopuser=" + is_shopuser +
                ", shop_user=" + shop_user +
                ", to_user_id=" + to_user_id +
                ", jgpush_type=" + jgpush_type +
                ", last_time='" + last_time + '\'' +
                ", group=" + group +
                ", is_inapp=" + is_inapp +
                '}';
    }
}
