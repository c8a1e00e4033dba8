/*
 * Collects one order to pay as string fields and is Serializable, so it can travel between screens
 * as an Intent extra. The nine fields from oil_id to integral have setters, so the screen building
 * an order fills them one by one. addr_id, title, num, money, postage and phone have only getters,
 * so no shown code writes them. Every value is a String, amounts included, so they are parsed
 * where they are used.
 */
package com.nortabex.lyb.bean;

import java.io.Serializable;

/**
 * An order to pay (oil card package, oil card or phone recharge), carried to PayAct.
 */
public class OrderInfoBean implements Serializable {

    private String oil_id;
    private String price;
    private String amount;
    /**
     * type is a free string that tells the order kinds apart. It is not checked here, so an
     * unexpected value passes through unchanged.
     */
    private String type;
    private String total_periods;
    private String sale;
    /**
     * coupon_id and integral stay null when unset, not "" or "0", so a reader that sends them must
     * handle null.
     */
    private String coupon_id;
    private String oil_item_id;
    private String integral;
    private String addr_id;
    private String title;
    private String num;
    private String money;
    private String postage;
    private String phone;

    public String getOil_id() {
        return oil_id;
    }

    public void setOil_id(String oil_id) {
        this.oil_id = oil_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getOil_item_id() {
        return oil_item_id;
    }

    public void setOil_item_id(String oil_item_id) {
        this.oil_item_id = oil_item_id;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getMoney() {
        return money;
    }

    public String getPostage() {
        return postage;
    }

    public String getPhone() {
        return phone;
    }
}
