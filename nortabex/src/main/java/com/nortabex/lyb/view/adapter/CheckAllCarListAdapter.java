/*
 * Builds each coach row's two lines: departure time and stations as the title, then price and
 * tickets left. For example, price 45 with 12 left gives ￥45  余12张.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;

import com.nortabex.lyb.bean.CheckAllCarListBean;

/**
 * The rows of the coach list: time, stations, price and tickets left.
 */
public class CheckAllCarListAdapter extends TwoLineAdapter<CheckAllCarListBean.DataBean> {

    public CheckAllCarListAdapter(Context context) {
        super(context);
    }

    @Override
    String title(CheckAllCarListBean.DataBean item) {
        return item.getDepartTime() + "  " + item.getStartStation() + " - " + item.getEndStation();
    }

    @Override
    String text(CheckAllCarListBean.DataBean item) {
        return "￥" + item.getPrice() + "  余" + item.getTicketLeft() + "张";
    }
}
