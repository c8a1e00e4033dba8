/*
 * Shows one train picked in the list screen. It reads the serialized train from extra "seatsList"
 * and the day from "seatsDate", then fills the header labels and a seat list adapter from them.
 * The schedule button hands the same train number and day to TrainScheduleActivity, so the stop
 * list matches the day shown here. Without a train extra the labels stay unfilled, but the buttons
 * are still wired.
 */
package com.nortabex.lyb.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.CheckAllTicketsBean;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.framework.log.Log;
import com.nortabex.lyb.utils.library.TimeUtils;
import com.nortabex.lyb.view.activity.WebViewMarkAct;
import com.nortabex.lyb.view.adapter.TrainNumberDetailListAdapter;

/**
 * 车次详情: the train of extra "seatsList" on the day of extra "seatsDate", with its seats, its
 * schedule and the purchase notes.
 */
public class TrainCheCiDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null when the extra is absent; the schedule button checks this before building its intent.
     */
    private CheckAllTicketsBean.DataBean seatsList;
    //出发日期
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_che_ci_detail);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("车次详情");
        // Listeners are set before the null check, so back and the purchase notes still work when
        // no train was passed.
        for (int id : new int[]{R.id.ic_back, R.id.schedule_btn, R.id.buy_tickets_intro}) {
            findViewById(id).setOnClickListener(this);
        }
        seatsList = (CheckAllTicketsBean.DataBean) getIntent().getSerializableExtra("seatsList");
        if (seatsList != null) {
            time = getIntent().getStringExtra("seatsDate");
            Log.e("=======", "车次详情date: " + time);
            // The date replaces the 车次详情 text set just above, so the title shows the day whenever
            // a train is present.
            titleName.setText(time);
            TrainNumberDetailListAdapter adapter = new TrainNumberDetailListAdapter(this);
            ((ListView) findViewById(R.id.train_number_listview)).setAdapter(adapter);
            adapter.setDate(time);
            adapter.setData(seatsList);
            show(R.id.train_day_rili, time);
            show(R.id.train_start_time, seatsList.getStartTime());
            show(R.id.train_end_time, seatsList.getEndTime());
            // getRunTime must hold only digits, because Integer.parseInt throws
            // NumberFormatException on anything else, null included, and that would propagate out
            // of onCreate.
            show(R.id.train_experence_time, TimeUtils.change(Integer.parseInt(seatsList.getRunTime())));
            show(R.id.train_start_city, seatsList.getCurrentStartStationName());
            show(R.id.train_end_city, seatsList.getCurrentEndStationName());
            show(R.id.train_banci_txt, seatsList.getTrainNumber());
        }
    }

    /**
     * Each id passed here must belong to a TextView in this layout, or the cast throws
     * ClassCastException.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.schedule_btn:
                if (seatsList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("train_number", seatsList.getTrainNumber());
                    intent.putExtra("date", time);
                    ActivityUtils.push(this, TrainScheduleActivity.class, intent);
                }
                break;
            case R.id.buy_tickets_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.ticketing.example/v1/index/html5?id=12");
                intent.putExtra("title", "购票退改须知");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }
}
