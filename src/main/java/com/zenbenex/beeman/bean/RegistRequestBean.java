/*
 * Registration form state for several steps: the inherited token plus seventeen fields. Each of
 * the eleven bindable properties pairs a @Bindable getter with a setter that stores the value and
 * then calls notifyPropertyChanged with the matching BR id. The other six setters, for type,
 * headimg, zfbaccount, the two ID-card images and shop_img, only store.
 */
package com.zenbenex.beeman.bean;

import androidx.databinding.Bindable;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.base.RequestBean;

/**
 * Variable data of activity_regist, activity_regist_info1 and activity_regist_info2. The bindable
 * properties are the ones those bindings listen to; their setters notify the views.
 */
public class RegistRequestBean extends RequestBean {

    /**
     * Defaults to 0, outside both values in the comment, until setType runs.
     */
    private int type;               //1 工作证明 2 担保
    private String username;
    private String phone;
    private String sms_code;
    private String password;
    private String confirm_password;
    private String inviter_code;
    private String headimg;
    private String name;
    private String id_no;
    private String zfbaccount;
    private String idcard_main;
    private String idcard_back;
    private String shop_title;
    private String shop_name;
    private String shop_phone;
    private String shop_img;

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * Store before notifying: listeners read the property back through the getter, so the reverse
     * order would show the old value.
     */
    public void setUsername(String username) {
        this.username = username;
        // The BR id must match the @Bindable getter name; a wrong id would notify a different
        // property.
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
        notifyPropertyChanged(BR.sms_code);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getConfirm_password() {
        return confirm_password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
        notifyPropertyChanged(BR.confirm_password);
    }

    @Bindable
    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
        notifyPropertyChanged(BR.inviter_code);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
        notifyPropertyChanged(BR.id_no);
    }

    /**
     * No getter and no notification; the value is only stored for the request body.
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getZfbaccount() {
        return zfbaccount;
    }

    public void setZfbaccount(String zfbaccount) {
        this.zfbaccount = zfbaccount;
    }

    /**
     * The two ID-card image strings are write-only here, like headimg.
     */
    public void setIdcard_main(String idcard_main) {
        this.idcard_main = idcard_main;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    @Bindable
    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
        notifyPropertyChanged(BR.shop_title);
    }

    @Bindable
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
        notifyPropertyChanged(BR.shop_name);
    }

    @Bindable
    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
        notifyPropertyChanged(BR.shop_phone);
    }

    /**
     * Stored without notification, like headimg.
     */
    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
