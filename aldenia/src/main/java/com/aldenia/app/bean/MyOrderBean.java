package com.aldenia.app.bean;

import java.util.List;

/**
 * A page of the user's product orders of one status (product_order).
 */
public class MyOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One order; status 0 unpaid, 1 to ship, 2 shipped, 3 done, 4 cancelled. */
    public static class DataBean {
        private int id;
        private String orderno;
        private String money;
        private int status;
        private String title;

        public int getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
