/*
 * Holds the user's details, of which only the fuel card list is kept here. Each card implements
 * Serializable and has only String and int fields, so it can be handed whole to the card detail
 * screen in an Intent.
 */
package com.aldenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's details (user_info), with the fuel cards kept for the user.
 */
public class MyPersonalInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply carries no cards, so a list screen checks it before it counts or
         * loops.
         */
        private List<FuelcardBean> fuelcard;

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        /** One fuel card; carried to the card detail. */
        public static class FuelcardBean implements Serializable {
            /**
             * An int, so it reads 0 if the reply leaves it out; every card from a complete reply
             * carries its own id.
             */
            private int id;
            private String name;
            private String cardno;
            private String pic;
            private String fname;
            private String phone;
            /**
             * These recharge dates and totals stay as text, just as the reply sends them.
             */
            private String latest_recharg;
            private String last_recharg;
            private String accumulation;
            private String meal_accumulation;
            /**
             * An int that is 0 when missing; the meaning of each value is not set here.
             */
            private int type;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCardno() {
                return cardno;
            }

            public String getPic() {
                return pic;
            }

            public String getFname() {
                return fname;
            }

            public String getPhone() {
                return phone;
            }

            public String getLatest_recharg() {
                return latest_recharg;
            }

            public String getLast_recharg() {
                return last_recharg;
            }

            public String getAccumulation() {
                return accumulation;
            }

            public String getMeal_accumulation() {
                return meal_accumulation;
            }

            public int getType() {
                return type;
            }
        }
    }
}
