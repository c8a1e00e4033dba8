/*
 * Holds a video membership order as strings and is Serializable, so it can be passed as an Intent
 * extra. It has only getters, so no shown code sets its fields.
 */
package com.nortabex.lyb.bean;

import java.io.Serializable;

/**
 * A video membership recharge to pay, carried to PayAct.
 */
public class VideoOrderInfo implements Serializable {

    private String username;
    private String item_id;
    private String num;
    private String title;
    private String price;
    /**
     * price and amount are separate strings, and nothing here checks that they match or parses
     * either one.
     */
    private String amount;
    private String type;
    /**
     * coupon_id and integral stay null when unset, so a reader that sends them must handle null.
     */
    private String coupon_id;
    private String integral;

    public String getUsername() {
        return username;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getIntegral() {
        return integral;
    }
}
