package com.zenbenex.beeman.bean;

import java.util.List;

/**
 * Steps of one withdrawal: entry 0 is the current state, entry 1 the other step.
 */
public class CashDetailResultBean {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {

        private String title;
        private String reason;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getReason() {
            return reason;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
