/*
 * Builds the two text lines of each flight row: the title from the flight number and times, and
 * the second line from the route and the cheapest cabin price.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;

import com.nortabex.lyb.bean.CheckAllAirLineListBean;

/**
 * The rows of the flight list: flight, times, airports and the lowest cabin price.
 */
public class ChecAirLineTicketListAdapter extends TwoLineAdapter<CheckAllAirLineListBean.DataBean> {

    public ChecAirLineTicketListAdapter(Context context) {
        super(context);
    }

    @Override
    String title(CheckAllAirLineListBean.DataBean item) {
        return item.getFlightNo() + "  " + item.getDepTime() + " - " + item.getArrTime();
    }

    @Override
    String text(CheckAllAirLineListBean.DataBean item) {
        String low = null;
        for (CheckAllAirLineListBean.AirSeatBean seat : item.getAirSeats().getAirSeat()) {
            // Prices compare as numbers, so "95" counts below "480" even though it sorts after it
            // as text. On a tie the earlier seat's string is kept.
            if (low == null || Double.parseDouble(seat.getSettlePrice()) < Double.parseDouble(low)) {
                low = seat.getSettlePrice();
            }
        }
        return item.getOrgCity() + " - " + item.getDstCity() + "  ￥" + low + "起";
    }
}
