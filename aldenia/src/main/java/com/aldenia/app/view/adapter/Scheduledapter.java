/*
 * Lists a train's stops in the platform two-line row. Stations are numbered from 1 by their
 * position, and the arrival, start and stopover times are joined on the second line. The list is
 * kept by reference and rows take no taps.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.bean.TrainScheduleBean;

import java.util.List;

/**
 * The stops of a train in order: station, arrival, departure and stay.
 */
public class Scheduledapter extends RecyclerView.Adapter<Scheduledapter.Holder> {

    private final Context context;
    private final List<TrainScheduleBean.DataBean> list;

    public Scheduledapter(Context context, List<TrainScheduleBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout simple_list_item_2 supplies text1 and text2, which the holder reads.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TrainScheduleBean.DataBean stop = list.get(position);
        // Numbering comes from the position, not from the bean, so the first stop shows "1. "
        // before its name.
        holder.station.setText((position + 1) + ". " + stop.getStationName());
        // With arrive 08:00, start 08:05 and stopover 5 the line reads "到 08:00  发 08:05  停 5";
        // each value is shown as returned.
        holder.times.setText("到 " + stop.getArriveTime() + "  发 " + stop.getStartTime() + "  停 " + stop.getStopoverTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView station;
        final TextView times;

        Holder(View view) {
            super(view);
            station = view.findViewById(android.R.id.text1);
            times = view.findViewById(android.R.id.text2);
        }
    }
}
