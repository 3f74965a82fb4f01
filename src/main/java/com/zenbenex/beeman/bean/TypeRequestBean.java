/*
 * Extends RequestBean with a phone and a type code, both strings and both write-only here.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class TypeRequestBean extends RequestBean {

    private String phone;
    private String type;        //1 注册 2 忘记密码 3 登录 6 提现

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
