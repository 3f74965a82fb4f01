/*
 * Request body carrying the inherited token and one integer id.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class BaseIdRequestBean extends RequestBean {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
