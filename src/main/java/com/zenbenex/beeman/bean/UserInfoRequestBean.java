/*
 * Holds a username and a head image value to send, plus a local path that, unlike the other two,
 * can also be read back.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class UserInfoRequestBean extends RequestBean {

    private String username;
    private String headimg;
    private String localPath;   //本地选择的头像路径

    public void setUsername(String username) {
        this.username = username;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
