/*
 * Paged request body: token plus status, page and size ints; any left unset is sent as 0.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class MoneyRequestBean extends RequestBean {

    private int status;     //1 收入 2 支出
    private int page;
    private int size;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
