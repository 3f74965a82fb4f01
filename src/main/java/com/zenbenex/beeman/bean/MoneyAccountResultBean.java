package com.zenbenex.beeman.bean;

/**
 * Payout account; variable data of activity_cash.
 */
public class MoneyAccountResultBean {

    private String name;
    private String zfbaccount;

    public String getName() {
        return name;
    }

    public String getZfbaccount() {
        return zfbaccount;
    }
}
