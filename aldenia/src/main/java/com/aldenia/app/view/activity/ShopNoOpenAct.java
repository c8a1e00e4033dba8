/*
 * Shows a static page with the title 积分商城 whose only handled action is the ic_back control, which
 * passes this activity to ActivityUtils.pop.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

/**
 * 积分商城未开通页面
 */

public class ShopNoOpenAct extends AppCompatActivity{
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面
        setContentView(R.layout.activity_shop_no_open);
        // Binding must come after setContentView because the fields are looked up in that layout,
        // and titleName is used right after.
        ButterKnife.bind(this);
        titleName.setText("积分商城");
    }

    /**
     * Bound with no view argument, so the binding calls it as onViewClicked() for ic_back clicks
     * only.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
