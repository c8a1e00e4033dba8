/*
 * Shows a screen whose title depends on the int extra "class_id": 2 gives 行业资讯, and any other
 * value gives 媒体报道, including a missing extra read as 0.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

/**
 * 消息列表: the media reports (class_id 1) or the news (class_id 2).
 */
public class MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title_frag layout must contain title_name and ic_back, or the lookups below return
        // null.
        setContentView(R.layout.title_frag);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getIntExtra("class_id", 0) == 2 ? "行业资讯" : "媒体报道");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MessageActivity.this);
            }
        });
    }
}
