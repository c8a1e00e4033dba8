package com.nortabex.lyb.bean;

import java.io.Serializable;

/**
 * A traffic violation order to pay, carried to PayAct.
 */
public class WeiZhangOrderInfo implements Serializable {

    private String orderno;
    private String price;

    public String getOrderno() {
        return orderno;
    }

    public String getPrice() {
        return price;
    }
}
