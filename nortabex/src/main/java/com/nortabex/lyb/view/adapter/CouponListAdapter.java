/*
 * Builds each coupon row: the title on the first line and the amount plus 元 on the second, so
 * money 10 shows as 10元.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;

import com.nortabex.lyb.bean.CouponBean;

/**
 * The rows of the coupon picker: title and amount.
 */
public class CouponListAdapter extends TwoLineAdapter<CouponBean.DataBean> {

    public CouponListAdapter(Context context) {
        super(context);
    }

    @Override
    String title(CouponBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    String text(CouponBean.DataBean item) {
        return item.getMoney() + "元";
    }
}
