/*
 * Request body: inherited token plus one integer order_id, 0 until set.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class HandleOrderRequestBean extends RequestBean {

    private int order_id;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
