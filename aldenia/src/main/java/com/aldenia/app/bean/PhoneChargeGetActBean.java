package com.aldenia.app.bean;

import java.util.List;

/**
 * The phone-fee gift of a paid order (repay_order_msg, oil_sending_charges_status): whether it is
 * given, the months that earn it, and the sign that claims it.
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
