/*
 * Read-only order record in which scalar fields sit beside a nested ShopBean and UserBean, each
 * field having only a getter. Because the class is Serializable, ShopBean and UserBean must stay
 * Serializable too, or writing a non-null shop or user into an extra throws
 * NotSerializableException.
 */
package com.zenbenex.beeman.bean;

import java.io.Serializable;

/**
 * One order of the order hall. Serializable: passed to DetailActivity as the extra serieal_data.
 */
public class SquareOrderResultBean implements Serializable {

    private int id;
    private int type;               //1 商家订单 8 跑腿订单
    private String postage;         //运费
    private String during;          //配送时间（分钟）
    /**
     * Both distances are strings, so sorting or comparing orders by distance needs parsing first.
     */
    private String shop_distance;
    private String distance;
    private String remark;
    private ShopBean shop;
    private UserBean user;
    /**
     * Three coordinate pairs, send, receive and deliver, each kept as a string latitude and
     * longitude; a map of the order needs all six parsed.
     */
    private String send_latitude;
    private String send_longitude;
    private String receive_latitude;
    private String receive_longitude;
    private String deliver_latitude;
    private String deliver_longitude;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPostage() {
        return postage;
    }

    public String getDuring() {
        return during;
    }

    public String getShop_distance() {
        return shop_distance;
    }

    public String getDistance() {
        return distance;
    }

    public String getRemark() {
        return remark;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserBean getUser() {
        return user;
    }

    public String getSend_latitude() {
        return send_latitude;
    }

    public String getSend_longitude() {
        return send_longitude;
    }

    public String getReceive_latitude() {
        return receive_latitude;
    }

    public String getReceive_longitude() {
        return receive_longitude;
    }

    public String getDeliver_latitude() {
        return deliver_latitude;
    }

    public String getDeliver_longitude() {
        return deliver_longitude;
    }
}
