/*
 * Wraps the stop list of one train as data, with one entry per station in the order the list holds
 * them.
 */
package com.nortabex.lyb.bean;

import java.util.List;

/**
 * The stops of one train (train_stopstations_list).
 */
public class TrainScheduleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One stop: its station, arrival, departure and stay. */
    public static class DataBean {
        /**
         * All four fields are strings, so comparing or subtracting times needs the caller to parse
         * them first.
         */
        private String stationName;
        private String arriveTime;
        private String startTime;
        private String stopoverTime;

        public String getStationName() {
            return stationName;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopoverTime() {
            return stopoverTime;
        }
    }
}
