/*
 * Plain result holder with three string values, ticket, yesincome and yescost, plus a list of
 * MonthMoneyRecordBean entries, each reached through a getter and setter.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class MoneyResultBean {

    private String ticket;
    private String yesincome;
    private String yescost;
    /**
     * Stored and returned as the same reference with no copy, so it stays null until set and edits
     * made through either side are shared.
     */
    private List<MonthMoneyRecordBean> list;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getYesincome() {
        return yesincome;
    }

    public void setYesincome(String yesincome) {
        this.yesincome = yesincome;
    }

    public String getYescost() {
        return yescost;
    }

    public void setYescost(String yescost) {
        this.yescost = yescost;
    }

    public List<MonthMoneyRecordBean> getList() {
        return list;
    }

    public void setList(List<MonthMoneyRecordBean> list) {
        this.list = list;
    }
}
