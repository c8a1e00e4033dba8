package com.aldenia.app.bean;

import java.util.List;

/**
 * A page of the user's ticket orders (transport_order_lists).
 */
public class TrainTicketOrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One order: (state, status) say where it stands, as the order list's tabs name them. */
    public static class DataBean {
        private String id;
        private String orderno;
        private int state;
        private int status;
        private String total_pay_cash;
        private String title;
        private String date;

        public String getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal_pay_cash() {
            return total_pay_cash;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
