package com.zenbenex.beeman.base;

import androidx.databinding.BaseObservable;

/**
 * Common parent of the request beans: carries the login token. BaseObservable so that beans used
 * as data-binding variables can be observed; its callback registry is transient, so Gson leaves
 * it out of the request body.
 */
public class RequestBean extends BaseObservable {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
