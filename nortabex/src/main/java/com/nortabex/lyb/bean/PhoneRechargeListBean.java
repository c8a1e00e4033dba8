package com.nortabex.lyb.bean;

/**
 * Phone recharge data; the screens use its plan entries, which the plan popup lists.
 */
public class PhoneRechargeListBean {

    public static class DataBean {

        /** One month of a recharge plan: its number, amount and day. */
        public static class PlanBean {
            private int no;
            private String price;
            private String time;

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
