/*
 * Detail of one found shop: address parts, cover, title, detail text, contact phone, category, an
 * integer status and a reason, all exposed through getters only.
 */
package com.zenbenex.beeman.bean;

/**
 * Variable data of activity_find_shop_detail.
 */
public class FindShopDetailBean {

    private String province;
    private String city;
    private String county;
    private String cover;
    /**
     * A missing status key leaves 0, the first value in the comment.
     */
    private int status;     //0 待审核 1 已通过 其他 已驳回
    private String title;
    private String detail;
    private String contact_tel;
    private String category;
    /**
     * Returned as given; the getter does not look at status.
     */
    private String reason;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCover() {
        return cover;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getCategory() {
        return category;
    }

    public String getReason() {
        return reason;
    }
}
