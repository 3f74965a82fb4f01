/*
 * Holds one access_token string, filled reflectively since it has no setter.
 */
package com.zenbenex.beeman.bean;

public class AccessTokenResultBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
