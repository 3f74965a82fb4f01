package com.zenbenex.beeman.base;

/**
 * Answer of every endpoint: code 200 means success, msg is the text to show otherwise, data is
 * the payload (null for calls without one).
 */
public class ResultBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
