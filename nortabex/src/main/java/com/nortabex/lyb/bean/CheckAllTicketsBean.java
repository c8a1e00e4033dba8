package com.nortabex.lyb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The train lines between two places on one day (train_lines_list).
 */
public class CheckAllTicketsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One train; carried to the train detail screen. */
    public static class DataBean implements Serializable {
        private String trainNumber;
        private String startTime;
        private String endTime;
        /** The run time in minutes. */
        private String runTime;
        private String currentStartStationName;
        private String currentEndStationName;
        private List<SeatsBean> seats;

        public String getTrainNumber() {
            return trainNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRunTime() {
            return runTime;
        }

        public String getCurrentStartStationName() {
            return currentStartStationName;
        }

        public String getCurrentEndStationName() {
            return currentEndStationName;
        }

        public List<SeatsBean> getSeats() {
            return seats;
        }
    }

    /** A seat class of a train: its name, price and the tickets left. */
    public static class SeatsBean implements Serializable {
        private String seatName;
        private String price;
        private int num;

        public String getSeatName() {
            return seatName;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
