/*
 * Fills TwoLineAdapter's rows with one train's seat classes. setData swaps in the train's seat
 * list and refreshes the rows. The date set through setDate is written before each count of
 * tickets left.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;

import com.nortabex.lyb.bean.CheckAllTicketsBean;

/**
 * The seat classes of one train on its day: name, price and tickets left.
 */
public class TrainNumberDetailListAdapter extends TwoLineAdapter<CheckAllTicketsBean.SeatsBean> {

    private String date;

    public TrainNumberDetailListAdapter(Context context) {
        super(context);
    }

    /**
     * The date is read each time a row is drawn, so set it before setData; a later change shows on
     * the next redraw.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setData(CheckAllTicketsBean.DataBean train) {
        setList(train.getSeats());
        notifyDataSetChanged();
    }

    @Override
    String title(CheckAllTicketsBean.SeatsBean item) {
        return item.getSeatName() + "  ￥" + item.getPrice();
    }

    @Override
    String text(CheckAllTicketsBean.SeatsBean item) {
        return date + "  余" + item.getNum() + "张";
    }
}
