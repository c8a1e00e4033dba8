package com.nortabex.lyb.bean;

import java.util.List;

/**
 * The phone-fee gift of a paid order: whether it applies (is_sending), the months that earn it (num),
 * the order's month and amount, and the sign the claim sends back.
 */
public class PhoneChargeGetActBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_sending;
        private List<Integer> num;
        private String month;
        private String amount;
        private String sign;

        public int getIs_sending() {
            return is_sending;
        }

        public List<Integer> getNum() {
            return num;
        }

        public String getMonth() {
            return month;
        }

        public String getAmount() {
            return amount;
        }

        public String getSign() {
            return sign;
        }
    }
}
