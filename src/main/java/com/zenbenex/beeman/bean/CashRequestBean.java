/*
 * Request body: the inherited token plus two strings, ticket and refer_id, which stay null until
 * their setters run.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class CashRequestBean extends RequestBean {

    private String ticket;      //提现金额
    private String refer_id;    //提现记录id

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }
}
