/*
 * Paged request body: the inherited token plus a page number and a date string.
 */
package com.zenbenex.beeman.base;

public class RequestListBean extends RequestBean {

    private int page;
    private String date;

    public void setPage(int page) {
        this.page = page;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
