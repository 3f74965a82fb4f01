/*
 * Builds a dialog from a theme and a layout resource set in the constructor; touches outside the
 * window don't dismiss it.
 */
package com.zenbenex.beeman.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {

    private int res ;
    public BaseDialog(@NonNull Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
