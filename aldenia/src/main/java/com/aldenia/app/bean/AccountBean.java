/*
 * Holds the user's account amounts, reached through getData and then the DataBean getters.
 */
package com.aldenia.app.bean;

/**
 * The account summary: the user's amounts.
 */
public class AccountBean {

    /**
     * Null when the reply has no data object, so callers check it before reading the amounts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All amounts are kept as text and must be parsed before any arithmetic.
         */
        private String account_total;
        private String totalInvestInterest;
        private String account_able;
        private String wait_interest;

        public String getAccount_total() {
            return account_total;
        }

        public String getTotalInvestInterest() {
            return totalInvestInterest;
        }

        public String getAccount_able() {
            return account_able;
        }

        public String getWait_interest() {
            return wait_interest;
        }
    }
}
