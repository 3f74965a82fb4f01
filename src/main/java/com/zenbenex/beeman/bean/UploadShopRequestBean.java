/*
 * Form model for submitting a shop: the five form fields each pair a Bindable getter with a setter
 * that notifies through its BR id, while the location and cover fields have setters only, so the
 * layout never observes them.
 */
package com.zenbenex.beeman.bean;

import androidx.databinding.Bindable;

import com.zenbenex.beeman.BR;
import com.zenbenex.beeman.base.RequestBean;

/**
 * Variable data of activity_find_shop. title, address, detail, contact_tel and category are
 * bound both ways by the layout; the location fields and the cover are set by the activity.
 */
public class UploadShopRequestBean extends RequestBean {

    private String title;
    private String address;
    private String detail;
    private String contact_tel;
    private String category;
    private String latitude;
    private String longitude;
    private String province;
    private String city;
    private String county;
    private String cover;

    /**
     * Bindable on the getter registers BR.title; the setter must notify with that same id, or the
     * bound view keeps showing the old text.
     */
    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Setting from code, for example setTitle("A"), pushes the text to the view; an edit in the
     * view calls this setter and fires the same notification.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
    }

    @Bindable
    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
        notifyPropertyChanged(BR.contact_tel);
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(BR.category);
    }

    /**
     * Latitude and longitude have no getter and no notification, so changing them updates no bound
     * view.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Province, city and county are set one by one, and nothing here keeps them consistent with
     * address.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
