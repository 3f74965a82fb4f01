/*
 * Request body for order queries: token plus sort mode, status and order_id as strings and page as
 * an int. Unset strings stay null, while page defaults to 0.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class OrderRequestBean extends RequestBean {

    private String order;       //排序方式
    private String status;
    private int page;
    private String order_id;

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
