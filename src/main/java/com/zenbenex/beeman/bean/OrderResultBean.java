/*
 * One order row: integer id, postage text and nested ShopBean and UserBean, all read-only; nested
 * objects are null when absent.
 */
package com.zenbenex.beeman.bean;

/**
 * One row of the order tabs.
 */
public class OrderResultBean {

    private int id;
    private String postage;         //运费
    private ShopBean shop;
    private UserBean user;

    public int getId() {
        return id;
    }

    public String getPostage() {
        return postage;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserBean getUser() {
        return user;
    }
}
