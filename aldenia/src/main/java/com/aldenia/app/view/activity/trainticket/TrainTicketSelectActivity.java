/*
 * Train ticket search screen: onCreate inflates its layout, binds this activity through
 * ButterKnife and sets the title, while onViewClicked finishes the activity for the back control
 * and ignores every other id.
 */
package com.aldenia.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldenia.app.R;
import com.androidkun.xtablayout.XTabLayout;

/**
 * 火车票: the views its binding holds; back closes it.
 */
public class TrainTicketSelectActivity extends AppCompatActivity {

    TextView titleName, finishBtn, startCity, endCity, startTime, startTime2, checkBtn;
    LinearLayout icBack, titleView, selectTimeView, selectFeView;
    ImageView titleRightBtn, exchangeBtn, selectIcon;
    XTabLayout xtablayout;
    RelativeLayout my_order_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_select);
        // setContentView comes first so the views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        titleName.setText("火车票");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
