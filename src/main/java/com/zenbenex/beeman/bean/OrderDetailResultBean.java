/*
 * Read-only order detail: shop and user objects, product rows, distances, send and receive
 * coordinates and several texts, as the server gave them. Although it extends BaseObservable and
 * marks three getters @Bindable, it has no setters and never calls notifyPropertyChanged, so bound
 * views show the values present when the bean is bound.
 */
package com.zenbenex.beeman.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * Variable data of activity_order_detail and activity_order_detail_new; status_msg, create_time
 * and postage are its bindable properties.
 */
public class OrderDetailResultBean extends BaseObservable {

    private String sn;
    /**
     * An absent type key reads 0, which matches neither value in the comment.
     */
    private int type;               //1 商家订单 8 跑腿订单
    private String status_msg;      //待确认 待送货 配送中 已完成 已取消
    private String postage;         //运费
    private String during;          //配送时间（分钟）
    private String shop_distance;
    private String distance;
    private String remark;
    private String create_time;
    private ShopBean shop;
    private UserBean user;
    /**
     * Coordinates arrive as four separate strings; turning them into numbers is left to the reader
     * of the bean.
     */
    private String send_latitude;
    private String send_longitude;
    private String receive_latitude;
    private String receive_longitude;
    private List<ProductBean> product_list;

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getStatus_msg() {
        return status_msg;
    }

    @Bindable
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

    @Bindable
    public String getCreate_time() {
        return create_time;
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

    public List<ProductBean> getProduct_list() {
        return product_list;
    }
}
