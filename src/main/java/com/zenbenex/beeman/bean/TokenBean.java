/*
 * Holds one token string, readable through a getter with no setter.
 */
package com.zenbenex.beeman.bean;

/**
 * Qiniu upload token.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
