package com.nortabex.lyb.bean;

import java.util.List;

/**
 * The signed-in user's coupons (coupon).
 */
public class CouponBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One coupon: its id, title and amount in yuan. */
    public static class DataBean {
        private String id;
        private String title;
        private String money;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
