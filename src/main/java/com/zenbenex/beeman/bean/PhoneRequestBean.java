/*
 * Request body: inherited token plus one phone string.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class PhoneRequestBean extends RequestBean {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
