/*
 * List payload of Items, each a name and a check flag; a missing check key leaves isCheck false.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class FeedBackTypeResultBean {

    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {

        private String name;
        private boolean check;

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
