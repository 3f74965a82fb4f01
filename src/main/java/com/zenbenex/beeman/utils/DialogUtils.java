/*
 * Builds and shows the app's dialogs: AlertDialog prompts, a progress dialog, toasts, a policy
 * consent sheet, a permission banner, a tip box, a message box, loading and countdown overlays, a
 * code entry box and a map chooser. Three static fields carry state between calls. mDialog is
 * shared by the message box (create), showVerifyCodeDialog and showMapDialog, so while any one of
 * them is showing the other two return without showing anything. mPermissionDialog and
 * mLoadingDialog pair each show method with a hide method that cancels and clears the field, so a
 * hide only works after its matching show.
 */
package com.zenbenex.beeman.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.utils.JCollectionAuth;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.WebViewActivity;
import com.zenbenex.beeman.base.BaseDialog;
import com.zenbenex.beeman.listener.OnBackListener;
import com.zenbenex.beeman.view.PayPwdEditText;

public class DialogUtils {
    /**
     * Chains the builder straight into show() and returns nothing, so the caller cannot dismiss it
     * later. When cancelable is false, neither the back key nor a touch outside closes it; only
     * the two buttons do.
     */
    public static void showDialog(Context context, String message, String knowLedge, String cancel, DialogInterface.OnClickListener knowLedgeClick, DialogInterface.OnClickListener cancelClick, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setPositiveButton(knowLedge, knowLedgeClick)
                .setNegativeButton(cancel, cancelClick).setCancelable(cancelable).show();
    }

    /**
     * Same dialog as the String overload, but the message and both button labels are string
     * resource ids.
     */
    public static void showDialog(Context context, int message, int knowLedge, int cancel, DialogInterface.OnClickListener knowLedgeClick, DialogInterface.OnClickListener cancelClick, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setPositiveButton(knowLedge, knowLedgeClick)
                .setNegativeButton(cancel, cancelClick).setCancelable(cancelable).show();
    }

    /**
     * Resource id message with String button labels; otherwise identical to the other overloads.
     */
    public static void showDialog(Context context, int message, String knowLedge, String cancel, DialogInterface.OnClickListener knowLedgeClick, DialogInterface.OnClickListener cancelClick, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setPositiveButton(knowLedge, knowLedgeClick)
                .setNegativeButton(cancel, cancelClick).setCancelable(cancelable).show();
    }

    /**
     * String message with resource id button labels; otherwise identical to the other overloads.
     */
    public static void showDialog(Context context, String message, int knowLedge, int cancel, DialogInterface.OnClickListener knowLedgeClick, DialogInterface.OnClickListener cancelClick, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setPositiveButton(knowLedge, knowLedgeClick)
                .setNegativeButton(cancel, cancelClick).setCancelable(cancelable).show();
    }

    /**
     * Returns the shown dialog because nothing else keeps it, so the caller must dismiss it. It is
     * cancelable, so the back key also closes it.
     */
    public static ProgressDialog showProgressDialog(Context context, String progress) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(progress);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Uses the application instance as context, so it can be called without an Activity.
     */
    public static void showText(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be cancelled, so the user must tap refuse or agree. Refuse turns
     * collection authorization off and finishes the activity. Agree only dismisses and calls
     * listener.onBack(), leaving the next step to the caller.
     */
    public static void showPolicyDialog(Activity context, OnBackListener listener) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_policy);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WebView wv = dialog.findViewById(R.id.wv);
        TextView tv_refuse = dialog.findViewById(R.id.tv_refuse);
        TextView tv_agree = dialog.findViewById(R.id.tv_agree);
        wv.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        // Catches every link tapped in the policy page. A path containing "pre_agreement" opens
        // WebViewActivity with type 1, and any other path opens it with type 2. Returning true
        // keeps the WebView itself on the policy page.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String path = request.getUrl().getPath();
                if (path.contains("pre_agreement")) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                }

                return true;
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
        // Page content comes from the app's bundled assets, not from the network.
        wv.loadUrl("file:///android_asset/policy.html");//加载数据源

        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Authorization is turned off before finish() so it is recorded even though the
                // activity then closes.
                JCollectionAuth.setAuth(MyApplication.getInstance(), false);
                context.finish();
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onBack();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 70% of the screen, for example 1080 px wide gives (int) 756.0 = 756 px.
        lp.width = (int) (DensityUtils.getScreenWidth(context) * 0.7);
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Click callback taken by create for the sure and cancel texts; it gets no arguments, so the
     * caller must close the dialog itself.
     */
    public interface DialogMessageClick {
        void onClick();
    }

    /**
     * Receives the code once PayPwdEditText reports its input finished.
     */
    public interface OnVerifyCodeResultListener {
        void onVerifyCode(String password);
    }

    /**
     * Gets the tapped row view, which tells the listener which app was chosen, plus the
     * coordinates and address handed to showMapDialog.
     */
    public interface DialogItemClickListener {
        void onItemClick(View v, String lat, String lng, String address);

    }

    /**
     * Holds whichever of the message, code or map dialog was built last. A non-null showing value
     * makes all three show methods return early.
     */
    private static Dialog mDialog;
    /**
     * Kept so hidePermissionDialog can close the banner later.
     */
    private static Dialog mPermissionDialog;

    /**
     * Top-anchored, full-width and not cancelable, so hidePermissionDialog is the only way shown
     * here to close it. Each call builds a new dialog and overwrites the field.
     */
    public static void showPermissionDialog(Activity context) {
        mPermissionDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_permission);
        mPermissionDialog.setCanceledOnTouchOutside(false);
        mPermissionDialog.setCancelable(false);
        Window window = mPermissionDialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(lp);
        mPermissionDialog.show();
    }

    /**
     * The field is cleared only when the dialog is showing; if it was already closed, the
     * reference stays.
     */
    public static void hidePermissionDialog() {
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }
    }

    /**
     * Only the sure text closes the dialog, because both back and outside touch are disabled.
     */
    public static void showTipDialog(Context context, String title, String content) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_tips);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px screen gives (int) 972.0 = 972 px, or 90% of the width.
        lp.width = (int) (DensityUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Passes an empty cancel label, so create hides the cancel text and its divider. A null
     * listener leaves the sure text with no click handler.
     */
    public static void showMessageSureDialog(Context activity, String message, DialogMessageClick listener) {
        create(activity, message, "确定", listener, "", null);

    }

    /**
     * Returns at once if mDialog is showing; otherwise it replaces mDialog with a new Dialog. The
     * sure and cancel handlers do not dismiss the dialog, and it is not cancelable, so
     * closeMessageDialog or the caller's callback must close it. Any exception during building is
     * logged and nothing is shown.
     */
    private static void create(Context context, String message, String sure, final DialogMessageClick sureListener,
                               String cancel, final DialogMessageClick cancelListener) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return;
            }
        }
        try {
            mDialog = new Dialog(context, R.style.MyDialog);
            View view = View.inflate(context, R.layout.custome_dialog, null);
            mDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置为不能消失
            mDialog.setCancelable(false);
            TextView tv = view.findViewById(R.id.textview_dialog_msg);
            // Lets a long message scroll inside the text view instead of growing the dialog.
            tv.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv.setText(message);
            TextView sureText = view.findViewById(R.id.textview_dialog_sure);
            sureText.setText(sure);
            if (sureListener != null) {
                sureText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        sureListener.onClick();

                    }
                });
            }
            TextView cancelText = view.findViewById(R.id.textview_dialog_cancel);
            // Only an exact empty string hides the cancel text and view_dialog. A null label takes
            // the else branch and sets null text.
            if ("".equals(cancel)) {
                cancelText.setVisibility(View.GONE);
                view.findViewById(R.id.view_dialog).setVisibility(View.GONE);
            } else {
                cancelText.setText(cancel);
                if (cancelListener != null) {
                    cancelText.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            cancelListener.onClick();
                        }
                    });
                }
            }
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Dismisses whatever mDialog holds (message, code or map dialog) without clearing the field.
     * The code and map dialogs clear it through their dismiss listeners; a dismissed message
     * dialog stays referenced until the next create replaces it.
     */
    public static void closeMessageDialog() {
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    private static Dialog mLoadingDialog;

    /**
     * 显示loading对话框
     *
     * @param context         上下文
     * @param message         显示的内容
     * @param canCancelByBack 是否可以通过返回键来取消对话框
     */
    public static void showDialogForLoading(Activity context, String message, boolean canCancelByBack) {
        // The view is inflated on every call, but it is used only when a new dialog is built. If
        // mLoadingDialog already exists, that dialog is shown again with its old text and cancel
        // setting.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        TextView tipTextView = view.findViewById(R.id.id_tv_loading_dialog_text);// 加载提示文字
        tipTextView.setText(message);// 设置加载提示文字
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);// 创建自定义样式的Dialog
            mLoadingDialog.setCancelable(canCancelByBack);
            mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Clearing the reference on dismiss lets the next call build a fresh dialog; a newer
            // dialog that has taken the reference since keeps it.
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mLoadingDialog == dialog) mLoadingDialog = null;
                }
            });
        }
        // Reached on both paths, so calling this again while the dialog is showing just shows the
        // same dialog.
        mLoadingDialog.show();
    }

    /**
     * time is in milliseconds; the label shows whole seconds left, e.g. 5000 shows "5" and then
     * counts down each second. A loading dialog already showing is closed first. onFinish does
     * nothing, so closing is left to hideDialogForLoading.
     */
    public static void showDialogForTime(Activity context, int time, boolean canCancelByBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        final TextView tipTextView = view.findViewById(R.id.id_tv_loading_dialog_text);// 加载提示文字
        // Integer division drops the remainder, so 5500 ms shows "5".
        tipTextView.setText(String.valueOf(time / 1000));// 显示剩余秒数
        // Ticks every 1000 ms, and onTick shows millisUntilFinished / 1000. For example 3999 ms
        // left shows "3".
        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tipTextView.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
        // This dialog gets no dismiss listener, so if back cancels it, mLoadingDialog keeps the
        // closed instance. A later showDialogForLoading would then reuse it, countdown view
        // included.
        hideDialogForLoading();
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);// 创建自定义样式的Dialog
        mLoadingDialog.setCancelable(canCancelByBack);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
    }

    /**
     * 隐藏dialog
     */
    public static void hideDialogForLoading() {
        // cancel() also fires the dismiss listener from showDialogForLoading, which clears the
        // field too. Nulling it here also covers dialogs built by showDialogForTime.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    /**
     * Returns if mDialog is showing. A non-null mDialog that is not showing, such as a message
     * dialog closed by closeMessageDialog, is reused with its content view replaced.
     */
    public static void showVerifyCodeDialog(Activity activity, String phone, final OnVerifyCodeResultListener listener) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return;
            }
        }
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.dialog_custom);
        }
        View view = View.inflate(activity, R.layout.dialog_verify_code, null);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_phone.setText(phone);
        PayPwdEditText pet = view.findViewById(R.id.pet);
        pet.initStyle(R.drawable.bg_pwd_edit, 4, 1.0f, R.color.gray_wx_normal_text,
                R.color.black_wx_normal_text, 30);
        pet.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String code) {
                // The code is delivered before the dialog closes, so the listener runs while the
                // dialog is still on screen.
                listener.onVerifyCode(code);
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        // Clears the shared field however the dialog closes, so the next create, code or map call
        // builds a fresh dialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, 1080 px gives 972 px, or 90% of the screen width.
        lp.width = (int) (DensityUtils.getScreenWidth(activity) * 0.9);
        window.setAttributes(lp);
        mDialog.show();
    }

    /**
     * Same as showDialog with String arguments, plus a title line above the message.
     */
    public static void showCustomDialog(Context context, String title, String message, String knowLedge, String cancel, DialogInterface.OnClickListener knowLedgeClick, DialogInterface.OnClickListener cancelClick, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(knowLedge, knowLedgeClick)
                .setNegativeButton(cancel, cancelClick).setCancelable(cancelable).show();
    }


    /**
     * Bottom sheet with one row per map app, using the same early-return and reuse rules on
     * mDialog as showVerifyCodeDialog. Each row click dismisses the dialog, then passes the row
     * view and the given lat, lng and address to the listener.
     */
    public static void showMapDialog(Activity activity, final String lat, final String lng, final String address, final DialogItemClickListener listener) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                return;
            }
        }
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.dialog_custom);
        }
        View view = View.inflate(activity, R.layout.dialog_select_map, null);
        LinearLayout lv_gaode = view.findViewById(R.id.lv_gaode);
        LinearLayout lv_baidu = view.findViewById(R.id.lv_baidu);
        LinearLayout lv_tengxun = view.findViewById(R.id.lv_tengxun);


        // Each row is hidden when CoreUtils.isInstallApp reports its package missing. If all three
        // are missing, the dialog still opens with no rows.
        if (!CoreUtils.isInstallApp(activity, "com.autonavi.minimap")) {
            lv_gaode.setVisibility(View.GONE);
        }

        if (!CoreUtils.isInstallApp(activity, "com.baidu.BaiduMap")) {
            lv_baidu.setVisibility(View.GONE);
        }

        if (!CoreUtils.isInstallApp(activity, "com.tencent.map")) {
            lv_tengxun.setVisibility(View.GONE);
        }

        lv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onItemClick(v, lat, lng, address);
            }
        });

        lv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onItemClick(v, lat, lng, address);
            }
        });

        lv_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                listener.onItemClick(v, lat, lng, address);
            }
        });

        mDialog.setContentView(view);
        // Clears the shared field on any dismissal, including a row click.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });

        Window window = mDialog.getWindow();
        // Anchored to the bottom edge, with the bottom_menu_animation window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);

        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Width matches the full display width reported by the default display.
        lp.width = display.getWidth();
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
    }
}
