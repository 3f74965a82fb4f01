/*
 * Generic list payload: items of type T plus an integer total.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class BaseListBean<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
