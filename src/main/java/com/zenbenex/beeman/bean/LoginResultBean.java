/*
 * Read-only user record: id, token, phone, name, avatar, two progress codes and a refusal reason.
 * With no setters, values come from reflective filling; step and status read 0 when their keys are
 * absent.
 */
package com.zenbenex.beeman.bean;

/**
 * Answer of login and check_info; kept as JSON in the preference login_info.
 */
public class LoginResultBean {

    private int user_id;
    private String token;
    private String phone;
    private String username;
    private String headimg;
    private int step;               //1 已提交认证资料
    private int status;             //0 待认证 1 已认证 2 被拒绝
    /**
     * Independent of status here; nothing checks the two together.
     */
    private String refuse_reason;

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getStep() {
        return step;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }
}
