/*
 * Shows the activity_select_calendar layout and nothing else; it holds no state and handles no
 * input of its own.
 */
package com.aldenia.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.aldenia.app.R;

public class SelectCalendarAct extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_calendar);
    }
}
