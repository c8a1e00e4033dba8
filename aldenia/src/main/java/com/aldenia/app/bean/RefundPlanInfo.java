/*
 * Holds the repayment records, reached through getData, then getList, then each entry's getters.
 */
package com.aldenia.app.bean;

import java.util.List;

/**
 * 还款记录: the reply of the borrower's repayments.
 */
public class RefundPlanInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The period stays as text, as the reply gives it.
             */
            private String periods;
            /**
             * The amount stays as text and is parsed before any sum.
             */
            private String money;
            private String repay_time;

            public String getPeriods() {
                return periods;
            }

            public String getMoney() {
                return money;
            }

            public String getRepay_time() {
                return repay_time;
            }
        }
    }
}
