package com.zenbenex.beeman.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 加载对话框. LoadingDialogUntil.buildLoading fills in its view and sets tv to the message text.
 */
public class LoadingDialog extends Dialog {

    public TextView tv;

    public LoadingDialog(Context context) {
        super(context);
    }
}
