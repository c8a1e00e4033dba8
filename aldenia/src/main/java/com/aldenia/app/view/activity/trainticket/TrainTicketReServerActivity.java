/*
 * Booking screen for train tickets: onCreate inflates its layout, lets ButterKnife bind this
 * activity and sets the title text, and onViewClicked closes the screen when it is handed the back
 * control.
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
import com.aldenia.app.utils.MyListView;

/**
 * 火车票预订: the views its binding holds; back closes it.
 */
public class TrainTicketReServerActivity extends AppCompatActivity {

    /**
     * The view fields are package-private rather than private because ButterKnife bindings assign
     * them directly from a class in the same package.
     */
    TextView titleName, finishBtn, trainStartCity, trainStartTime, trainBanciTxt, trainExperenceTime, trainEndCity,
            trainEndTime, buyTicketsIntro, moneyAll, total_people_count, recharge, trainReserveType, trainReservePrice,
            trainTicketIntro2, buyIntroTxt, book_agreement_btn, edit_name, edit_phone;
    LinearLayout icBack, titleView, trainReserveAddUser, trainTicketIntro1, train_tickers_reserve_view;
    ImageView titleRightBtn, huochepiaoJiantouHui;
    RelativeLayout trainTicketIntro3, schedule_btn;
    MyListView trainReserveListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_reserver);
        // Binding has to follow setContentView, since the lookup runs over the inflated layout.
        ButterKnife.bind(this);
        titleName.setText("火车票预订");
    }

    /**
     * Ids other than ic_back fall through with no effect.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
