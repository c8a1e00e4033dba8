/*
 * Holds one phone recharge order with its plan of instalments, reached through getData. The status
 * number and the status text arrive as separate fields, so a screen can branch on the number while
 * it shows the text.
 */
package com.aldenia.app.bean;

import java.util.List;

/**
 * One phone recharge order (phone_details) with its recharge plan.
 */
public class PhoneRechargeOrderDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The order; status 0 unpaid, 1 paid. */
    public static class DataBean {
        /**
         * An int that is 0 when missing.
         */
        private int id;
        /**
         * Compare with the values named in the class comment; no other values are defined here.
         */
        private int status;
        private String status_text;
        private String title;
        private String yuan_jia;
        private String phone;
        private String content;
        /**
         * The coupon value stays as text.
         */
        private String coupon;
        /**
         * The price the order charges, as text, separate from yuan_jia.
         */
        private String price;
        private String order_time;
        private String orderno;
        /**
         * Null when the order has no plan, so it is checked before rows are built from it.
         */
        private List<PlanBean> plan;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrderno() {
            return orderno;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        /** One instalment of the plan. */
        public static class PlanBean {
            /**
             * The instalment's position in the plan.
             */
            private int no;
            /**
             * Text, parsed before any sum.
             */
            private String price;
            private String time;

            public int getNo() {
                return no;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
