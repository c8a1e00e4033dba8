/*
 * Maps the flight list reply: data is a list of flights, each with route, times, flight number and
 * contact, plus cabins nested under airSeats.airSeat, each cabin with a code and a price. The
 * flight, the cabin wrapper and the cabin all implement Serializable, so a whole flight with its
 * cabins can go into an Intent extra; the outer reply class does not.
 */
package com.nortabex.lyb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The flights between two airports on one day (air_lines_list).
 */
public class CheckAllAirLineListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One flight; carried to the flight detail and to payment. */
    public static class DataBean implements Serializable {
        /**
         * item_id is the only field with a setter, so callers can set it on a flight after
         * parsing; every other field changes only when the reply is mapped.
         */
        private String item_id;
        /** The airport codes of departure and arrival. */
        private String orgCity;
        private String dstCity;
        private String date;
        private String flightNo;
        private String flightCompanyCode;
        private String depTime;
        private String arrTime;
        /**
         * A primitive int, so it reads 0 rather than null when the reply leaves it out.
         */
        private int passgerCount;
        private String contact_name;
        private String contact_tel;
        private AirSeatsBean airSeats;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getOrgCity() {
            return orgCity;
        }

        public String getDstCity() {
            return dstCity;
        }

        public String getDate() {
            return date;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getFlightCompanyCode() {
            return flightCompanyCode;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getArrTime() {
            return arrTime;
        }

        public int getPassgerCount() {
            return passgerCount;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public AirSeatsBean getAirSeats() {
            return airSeats;
        }
    }

    /**
     * A wrapper matching the reply's nesting: the cabin list sits under airSeats.airSeat, not
     * directly on the flight.
     */
    public static class AirSeatsBean implements Serializable {
        private List<AirSeatBean> airSeat;

        public List<AirSeatBean> getAirSeat() {
            return airSeat;
        }
    }

    /** A cabin of a flight: its code and price. */
    public static class AirSeatBean implements Serializable {
        private String seatCode;
        private String settlePrice;

        public String getSeatCode() {
            return seatCode;
        }

        public String getSettlePrice() {
            return settlePrice;
        }
    }
}
