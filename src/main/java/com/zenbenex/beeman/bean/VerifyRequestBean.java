/*
 * Pairs a phone with an SMS code, set-only, and does not extend RequestBean.
 */
package com.zenbenex.beeman.bean;

public class VerifyRequestBean {

    private String phone;
    private String sms_code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
