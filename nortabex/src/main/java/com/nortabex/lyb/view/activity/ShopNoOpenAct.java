/*
 * Shows a static placeholder page titled "积分商城" (points mall) whose only action is the back
 * button, which closes the screen.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

public class ShopNoOpenAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_no_open);
        ButterKnife.bind(this);
        // titleName is declared at the bottom of the class, but it is still bound by
        // ButterKnife.bind. This line must stay after that call.
        titleName.setText("积分商城");
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
    @BindView(R.id.title_name)
    TextView titleName;
}
