/*
 * Generic single-method callback that hands one result value of type T to its receiver.
 */
package com.zenbenex.beeman.ui.regist.bdface.utils;

public interface SimpleCallBack<T> {
    void onResult(T t);
}
