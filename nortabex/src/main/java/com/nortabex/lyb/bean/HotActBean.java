/*
 * Wraps the list of past activities under data. Each entry gives a title, an end_time and ext, all
 * kept as plain strings with no parsing or checks here.
 */
package com.nortabex.lyb.bean;

import java.util.List;

/**
 * 往期活动: the reply of /v1/index/carousel2.
 */
public class HotActBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String end_time;
        private String ext;

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExt() {
            return ext;
        }
    }
}
