package com.aldenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coach lines between two places on one day (coach_lines_list).
 */
public class CheckAllCarListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One coach: when it leaves, from which station to which, its price and the tickets left. */
    public static class DataBean implements Serializable {
        private String departTime;
        private String startStation;
        private String endStation;
        private String price;
        private int ticketLeft;

        public String getDepartTime() {
            return departTime;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getPrice() {
            return price;
        }

        public int getTicketLeft() {
            return ticketLeft;
        }
    }
}
