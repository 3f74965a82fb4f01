package com.zenbenex.beeman.bean;

import java.util.List;

public class SettleResultBean {

    private List<SettleBean> list;

    public List<SettleBean> getList() {
        return list;
    }

    /**
     * One entry of the settle-in introduction. Nothing reads its members yet.
     */
    public static class SettleBean {

    }
}
