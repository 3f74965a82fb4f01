package com.zenbenex.beeman.bean;

import java.io.Serializable;

/**
 * One income or expense row. Serializable: a withdrawal row is passed to CashDetailActivity.
 */
public class MoneyRecordBean implements Serializable {

    private int type;               //4 提现
    private String typemsg;
    private String ticket;
    private String create_time;
    private int tx_status;          //提现状态 0 处理中 1 成功 2 驳回
    private int refer_id;

    public int getType() {
        return type;
    }

    public String getTypemsg() {
        return typemsg;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getTx_status() {
        return tx_status;
    }

    public int getRefer_id() {
        return refer_id;
    }
}
