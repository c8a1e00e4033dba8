/*
 * Shows the add-oil-card screen: activity_plain titled 添加油卡, with a back arrow that leaves through
 * ActivityUtils.pop.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

/**
 * 添加油卡
 */
public class AddOilCardAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since until the content view is set there is no view
        // tree for findViewById to search.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.title_name)).setText("添加油卡");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(AddOilCardAct.this);
            }
        });
    }
}
