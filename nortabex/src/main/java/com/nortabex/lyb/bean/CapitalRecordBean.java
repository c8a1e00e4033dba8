/*
 * Holds the capital record reply: data.list has one entry per record with a title, an amount and a
 * time, all kept as strings. With no setters, only a field-based JSON mapper fills them, and keys
 * absent from the reply stay null.
 */
package com.nortabex.lyb.bean;

import java.util.List;

/**
 * 资金记录: the reply of the capital record list.
 */
public class CapitalRecordBean {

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
            private String title;
            private String money;
            private String add_time;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
