/*
 * Opens the ticket booking layout, binds this activity with ButterKnife, titles it 机票预订, and
 * finishes when onViewClicked receives the ic_back view.
 */
package com.aldenia.app.view.activity.airlinetickets;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldenia.app.R;
import com.aldenia.app.utils.MyListView;

/**
 * 机票预订: the views its binding holds; back closes it.
 */
public class AirLineTicketReServerActivity extends AppCompatActivity {

    /**
     * Fields for the layout's views. titleName is written in onCreate, so it must hold a view once
     * bind returns.
     */
    TextView titleName, finishBtn, trainStartTime, trainStartCity, trainExperenceTime, trainEndTime, trainEndCity,
            trainBanciTxt, trainReserveType, trainReservePrice, buyIntroTxt, trainNumberYingzuoPrice, ticketType,
            oilPrice, txt1, moneyAll, totalPeopleCount, recharge, price_detail;
    LinearLayout icBack, titleView, llview1, trainReserveAddUser, bookAgreementBtn, trainTickersReserveView;
    ImageView titleRightBtn, huochepiaoJiantouHui;
    RelativeLayout trainTicketIntro3, cangwei_view, bottom_view;
    MyListView trainReserveListview;
    EditText editName, editPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_line_ticket_reserver);
        // Binding must come after setContentView, because views can be found only once the layout
        // is set, and before the title is written.
        ButterKnife.bind(this);
        titleName.setText("机票预订");
    }

    public void onViewClicked(View view) {
        // Any other view id is ignored, so clicks routed here from other views do nothing.
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
