package com.zenbenex.beeman.bean;

/**
 * One row of the order tabs.
 */
public class OrderResultBean {

    private int id;
    private ShopBean shop;
    private UserBean user;

    public int getId() {
        return id;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserBean getUser() {
        return user;
    }
}
