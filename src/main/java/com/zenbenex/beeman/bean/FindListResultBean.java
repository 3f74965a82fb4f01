/*
 * Payload of the find list: five integer counters and a list of FindShopBean rows, each with id,
 * title, status text msg, userphone and cover. No member is assigned in this code; values come
 * from reflective filling, and absent counters read 0.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class FindListResultBean {

    private int findtotal;      //发现总数
    private int notupdate;
    private int hasupdate;
    private int uploadtotal;    //今日上传
    private int passtotal;      //今日通过
    private List<FindShopBean> list;

    public int getFindtotal() {
        return findtotal;
    }

    public int getNotupdate() {
        return notupdate;
    }

    public int getHasupdate() {
        return hasupdate;
    }

    public int getUploadtotal() {
        return uploadtotal;
    }

    public int getPasstotal() {
        return passtotal;
    }

    public List<FindShopBean> getList() {
        return list;
    }

    /**
     * Static, so each row can be created without an enclosing FindListResultBean instance.
     */
    public static class FindShopBean {

        private int id;
        private String title;
        private String msg;         //待审核 已通过 已驳回
        private String userphone;
        private String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getUserphone() {
            return userphone;
        }

        public String getCover() {
            return cover;
        }
    }
}
