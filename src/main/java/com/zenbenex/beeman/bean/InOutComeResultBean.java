/*
 * Holds a ticket string, yesincome and yescost strings and a list of MoneyRecordBean entries, as
 * plain fields with getters and setters.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class InOutComeResultBean {


    private String ticket;
    private String yesincome;
    private String yescost;
    private List<MoneyRecordBean> list;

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

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; it is null
     * until setList is called.
     */
    public List<MoneyRecordBean> getList() {
        return list;
    }

    public void setList(List<MoneyRecordBean> list) {
        this.list = list;
    }

}
