/*
 * Request body carrying a name and a zfbaccount string on top of whatever RequestBean provides,
 * read and written through plain getters and setters.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class ModifyAccountRequestBean extends RequestBean{

    private String name;
    private String zfbaccount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZfbaccount() {
        return zfbaccount;
    }

    public void setZfbaccount(String zfbaccount) {
        this.zfbaccount = zfbaccount;
    }
}
