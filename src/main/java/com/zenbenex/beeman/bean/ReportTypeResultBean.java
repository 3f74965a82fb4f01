/*
 * Wraps a list of items, each carrying an id, a name and a check flag; only the flag has a setter,
 * so callers can toggle an item's selection but not its identity.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class ReportTypeResultBean {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {

        private String id;
        private String name;
        private boolean check;      //是否选中

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
