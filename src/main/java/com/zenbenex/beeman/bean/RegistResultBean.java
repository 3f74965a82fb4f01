/*
 * Holds a token and a phone string, readable through getters, with no setter or constructor here
 * to fill them.
 */
package com.zenbenex.beeman.bean;

public class RegistResultBean {

    private String token;
    private String phone;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
