/*
 * Write-only parameters extending RequestBean: sort order, page number, delivery type, a price
 * range and an order id each have a setter and no getter here.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class SquareRequestBean extends RequestBean {

    private String order;       //排序方式
    private int page;
    private String speedmsg;    //配送类型
    /**
     * Price bounds are strings and the setters check nothing, so an empty or unparsable value
     * passes through as given.
     */
    private String low_price;
    private String high_price;
    private String order_id;

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSpeedmsg(String speedmsg) {
        this.speedmsg = speedmsg;
    }

    public void setLow_price(String low_price) {
        this.low_price = low_price;
    }

    public void setHigh_price(String high_price) {
        this.high_price = high_price;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
