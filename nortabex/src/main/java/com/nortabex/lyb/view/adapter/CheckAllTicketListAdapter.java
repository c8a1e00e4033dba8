/*
 * Builds each train row's two lines: number with start and end times as the title, then the
 * stations and the run time converted by TimeUtils.change.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;

import com.nortabex.lyb.bean.CheckAllTicketsBean;
import com.nortabex.lyb.utils.library.TimeUtils;

/**
 * The rows of the train list: number, times, stations and run time.
 */
public class CheckAllTicketListAdapter extends TwoLineAdapter<CheckAllTicketsBean.DataBean> {

    public CheckAllTicketListAdapter(Context context) {
        super(context);
    }

    @Override
    String title(CheckAllTicketsBean.DataBean item) {
        return item.getTrainNumber() + "  " + item.getStartTime() + " - " + item.getEndTime();
    }

    @Override
    String text(CheckAllTicketsBean.DataBean item) {
        // getRunTime must be a digit string, because Integer.parseInt throws NumberFormatException
        // otherwise, null included.
        return item.getCurrentStartStationName() + " - " + item.getCurrentEndStationName() + "  "
                + TimeUtils.change(Integer.parseInt(item.getRunTime()));
    }
}
