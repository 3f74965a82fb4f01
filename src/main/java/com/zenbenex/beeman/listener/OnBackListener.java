/*
 * Callback with a single onBack method that takes and returns nothing.
 */
package com.zenbenex.beeman.listener;

public interface OnBackListener {

    void onBack();
}
