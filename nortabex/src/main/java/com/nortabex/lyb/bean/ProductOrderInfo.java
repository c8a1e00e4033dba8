/*
 * Holds a goods order as strings and is Serializable, so it can be passed as an Intent extra. It
 * has only getters, so no shown code sets its fields, and any unset field reads as null.
 */
package com.nortabex.lyb.bean;

import java.io.Serializable;

/**
 * A goods order to pay, carried to PayAct.
 */
public class ProductOrderInfo implements Serializable {

    private String pid;
    private String spec_id;
    private String price;
    /**
     * price, money and postage are separate strings, and nothing here checks that they add up.
     */
    private String money;
    private String postage;
    private String num;
    private String coupon_id;
    private String integral;
    private String addr_id;
    private String remark;

    public String getPid() {
        return pid;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getPrice() {
        return price;
    }

    public String getMoney() {
        return money;
    }

    public String getPostage() {
        return postage;
    }

    public String getNum() {
        return num;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public String getRemark() {
        return remark;
    }
}
