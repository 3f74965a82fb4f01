package com.zenbenex.beeman.bean;

/**
 * One item of an order's product_list (a row of the order detail's goods list).
 */
public class ProductBean {

    private String name;
    private int num;
    private String price;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }
}
