/*
 * Builds a centred loading dialog and returns it without showing it, so the caller must call
 * show(). The dialog has an indeterminate rotating drawable on a rounded white panel, a message
 * line, a transparent window and the full display width. The short overload delegates with
 * cancelOnTouchOutside set to true. The context is cast to Activity, so passing any other Context
 * throws ClassCastException.
 */
package com.zenbenex.beeman.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.widget.LoadingDialog;

public class LoadingDialogUntil {
    public static LoadingDialog buildLoading(Context context, String loadingtext) {
        return buildLoading(context,loadingtext,true);
    }
    /**
     * cancelOnTouchOutside controls only outside-touch dismissal; the back key always cancels.
     */
    public static LoadingDialog buildLoading(Context context, String loadingtext,final boolean cancelOnTouchOutside) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        // Must run before setContentView below, because the platform rejects window feature
        // requests once content is set.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_loading_horizontal, null);
        View ll_bg = view.findViewById(R.id.dialogui_ll_bg);
        ProgressBar pb = view.findViewById(R.id.pb_bg);
        // Stores the message view on the dialog's tv field, so code holding the dialog can change
        // the text later.
        loadingDialog.tv = view.findViewById(R.id.dialogui_tv_msg);
        // Null or empty text falls back to a fixed default label.
        if (TextUtils.isEmpty(loadingtext))
            loadingDialog.tv.setText("加载中");
        else
            loadingDialog.tv.setText(loadingtext);
        ll_bg.setBackgroundResource(R.drawable.shape_loading_dialog_wihte_round_corner);
        Drawable drawable = context.getResources().getDrawable(R.drawable.dialogui_rotate_mum);
        pb.setIndeterminateDrawable(drawable);
        loadingDialog.tv.setTextColor(context.getResources().getColor(R.color.black5));
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Transparent window background, so only the rounded panel drawn by ll_bg is visible.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp2 = loadingDialog.getWindow().getAttributes();
        // Stretches the window to the full display width; the panel inside is still centred by the
        // gravity set above.
        lp2.width = display.getWidth();
        loadingDialog.getWindow().setAttributes(lp2);
        return loadingDialog;
    }
}
