/*
 * One group of money records, held in the children list.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class MonthMoneyRecordBean {

    private List<MoneyRecordBean> children;

    public List<MoneyRecordBean> getChildren() {
        return children;
    }
}
