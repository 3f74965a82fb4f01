/*
 * Read-only person record: username, phone and headimg strings, filled reflectively since nothing
 * here assigns them.
 */
package com.zenbenex.beeman.bean;

public class RecommendResultBean {

    private String username;
    private String phone;
    private String headimg;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimg() {
        return headimg;
    }
}
