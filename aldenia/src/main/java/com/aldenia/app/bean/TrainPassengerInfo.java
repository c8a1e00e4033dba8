package com.aldenia.app.bean;

import java.io.Serializable;

/**
 * The user's passengers, as the contacts replies list them in "data".
 */
public class TrainPassengerInfo {

    /** One passenger; carried to the edit screen. */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String id_card;
        private String phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPhone() {
            return phone;
        }
    }
}
