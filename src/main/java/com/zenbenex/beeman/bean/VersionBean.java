/*
 * Holds a version, a download URL and an enforce flag, all strings, so comparing versions or
 * testing the flag needs parsing.
 */
package com.zenbenex.beeman.bean;

public class VersionBean {

    private String version;         //如 v1.0.0
    private String downloadurl;
    private String enforce;         //1 强制更新

    public String getVersion() {
        return version;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getEnforce() {
        return enforce;
    }
}
