package com.zenbenex.beeman.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenbenex.beeman.BR;

/**
 * Variable data of activity_login: phone is bindable (the layout binds it both ways). Sent
 * without a token.
 */
public class LoginRequestBean extends BaseObservable {

    private String phone;
    private String password;
    private String sms_code;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
