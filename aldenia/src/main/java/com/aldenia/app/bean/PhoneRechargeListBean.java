package com.aldenia.app.bean;

/**
 * Phone recharge plans; only the plan entry is used, to show a recharge plan in the popup.
 */
public class PhoneRechargeListBean {

    public static class DataBean {

        /** One instalment of a plan: its number, amount and date. */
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
