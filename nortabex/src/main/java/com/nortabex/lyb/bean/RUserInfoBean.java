/*
 * SharedInfo writes this object to preferences with Gson and reads it back, so the field names are
 * the stored JSON keys. Renaming a field loses that value for users who are already stored.
 */
package com.nortabex.lyb.bean;

/**
 * The user, as the register and bind replies carry it.
 */
public class RUserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String mobile;
        /**
         * SharedInfo.gettToken returns this token when a user is stored.
         */
        private String token;
        private String open_id;
        private int isRealname;

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getOpen_id() {
            return open_id;
        }

        public int getIsRealname() {
            return isRealname;
        }
    }
}
