package com.zenbenex.beeman.widget;

import android.app.Dialog;

/**
 * Process-wide holder of the one managed dialog; dismissDialog closes it if it is showing.
 */
public class DialogManager {

    private static DialogManager instance;
    private Dialog dialog;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
