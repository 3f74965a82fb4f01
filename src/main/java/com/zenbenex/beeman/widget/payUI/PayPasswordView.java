package com.zenbenex.beeman.widget.payUI;

/**
 * 支付密码: only the listener of the password entry is used.
 */
public class PayPasswordView {

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
