/*
 * Holds account figures and profile values as an observable, serializable bean. Only username is
 * marked @Bindable, and its setter notifies BR.username, so a bound view refreshes when the name
 * changes. The other setters notify nothing, so views bound to them keep the value they last read.
 */
package com.zenbenex.beeman.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zenbenex.beeman.BR;

import java.io.Serializable;

/**
 * Serializable lets an instance go into an Intent extra or a Bundle; number fields default to 0
 * and strings to null when never set.
 */
public class AccountBean extends BaseObservable implements Serializable {

    private String app_contact;
    private int finish_num; //完成订单数量
    private String income;
    private String invite_code;
    private String username;
    private String headimg;
    private float score;
    private int is_auth;
    private int order_num;        //工单未读

    private int rate;       //接单类型

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getApp_contact() {
        return app_contact;
    }

    public void setApp_contact(String app_contact) {
        this.app_contact = app_contact;
    }

    public int getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(int finish_num) {
        this.finish_num = finish_num;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    /**
     * The notify call after the assignment is what updates views bound to username; without it
     * they stay stale.
     */
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }
}
