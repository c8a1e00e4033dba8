/*
 * Holds the bank list reply: data.list has one entry per bank with its name and its single and
 * daily limits, all as strings. With no setters or constructors, the values can only come in
 * through reflection, as a field-based JSON mapper does; keys absent from the reply stay null.
 */
package com.nortabex.lyb.bean;

import java.util.List;

/**
 * 限额说明: the reply of the bank list, with each bank's limits.
 */
public class BankListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String bank_name;
            private String single_limit;
            private String day_limit;

            public String getBank_name() {
                return bank_name;
            }

            public String getSingle_limit() {
                return single_limit;
            }

            public String getDay_limit() {
                return day_limit;
            }
        }
    }
}
