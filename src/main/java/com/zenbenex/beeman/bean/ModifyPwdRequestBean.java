/*
 * Password request form: the inherited token plus old, new and confirmation password, phone and
 * SMS code, each a string with a getter and setter.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

/**
 * Variable data of activity_change_pass and activity_forget_pwd; the setters serve the layouts'
 * two-way bindings.
 */
public class ModifyPwdRequestBean extends RequestBean {

    private String oldPassword;
    private String password;
    private String confirmPassword;
    private String phone;
    private String sms_code;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Unlike RegistRequestBean, no setter calls notifyPropertyChanged, so values assigned in code
     * do not reach bound views by themselves.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Kept apart from password; nothing here compares the two.
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
