/*
 * Displays one flight received as the "seatsList" extra: its departure and arrival times and
 * cities, its flight number, the travel date from "seatsDate", and one line per cabin giving the
 * cabin code and settle price. The back button finishes the screen.
 */
package com.aldenia.app.view.activity.airlinetickets;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.CheckAllAirLineListBean;

/**
 * 航班详情: the flight of extra "seatsList" on the day of extra "seatsDate", with its cabins.
 */
public class AirLineCheCiDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_line_che_ci_detail);
        ((TextView) findViewById(R.id.title_name)).setText("航班详情");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be present; without it flight is null and the first getter below throws.
        CheckAllAirLineListBean.DataBean flight = (CheckAllAirLineListBean.DataBean) getIntent().getSerializableExtra("seatsList");
        ((TextView) findViewById(R.id.train_start_time)).setText(flight.getDepTime());
        ((TextView) findViewById(R.id.train_start_city)).setText(flight.getOrgCity());
        ((TextView) findViewById(R.id.train_banci_txt)).setText(flight.getFlightNo());
        ((TextView) findViewById(R.id.train_experence_time)).setText(getIntent().getStringExtra("seatsDate"));
        ((TextView) findViewById(R.id.train_end_time)).setText(flight.getArrTime());
        ((TextView) findViewById(R.id.train_end_city)).setText(flight.getDstCity());
        StringBuilder seats = new StringBuilder();
        // Each cabin becomes one line; for example, cabin Y with a settle price of 880 gives "Y舱
        // ￥880" followed by a newline.
        for (CheckAllAirLineListBean.AirSeatBean seat : flight.getAirSeats().getAirSeat()) {
            seats.append(seat.getSeatCode()).append("舱  ￥").append(seat.getSettlePrice()).append('\n');
        }
        ((TextView) findViewById(R.id.air_line_seats)).setText(seats.toString().trim());
    }
}
