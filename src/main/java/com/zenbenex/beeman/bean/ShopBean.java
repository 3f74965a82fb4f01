package com.zenbenex.beeman.bean;

import java.io.Serializable;

/**
 * The shop of an order. Serializable because SquareOrderResultBean, which holds it, is passed
 * as an intent extra.
 */
public class ShopBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
