/*
 * Holds the fields WeChat needs to start a payment, reached through getData.
 */
package com.aldenia.app.bean;

/**
 * A WeChat payment order from a pay path (pay_type 2): the fields of the PayReq sent to WeChat.
 */
public class WeChatBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The reply's package_value supplies the value for PayReq's package field.
         */
        private String package_value;
        private String noncestr;
        /**
         * Text, as PayReq takes it.
         */
        private String timestamp;
        /**
         * The signature is passed on as received and is not worked out here.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage_value() {
            return package_value;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
