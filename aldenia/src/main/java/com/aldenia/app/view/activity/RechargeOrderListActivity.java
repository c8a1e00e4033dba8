/*
 * Shows a menu of order categories and opens the matching order-list screen for the row that was
 * tapped. ButterKnife fills the view fields after onCreate inflates the layout. One click handler
 * routes every bound row by its view id, building an intent whose extras give the target screen
 * its title and, for the oil card screens, which order type to load.
 */
package com.aldenia.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

public class RechargeOrderListActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_recharge_view)
    RelativeLayout oidRechargeView;
    @BindView(R.id.oid_get_view)
    RelativeLayout oidGetView;
    @BindView(R.id.phone_recharge_view)
    RelativeLayout phoneRechargeView;
    @BindView(R.id.weizhang_view)
    RelativeLayout weizhangView;
    @BindView(R.id.video_rech_view)
    RelativeLayout video_rech_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_list);
        // Must follow setContentView, because binding looks up views in the inflated layout; any
        // missing required id fails here.
        ButterKnife.bind(this);
        titleName.setText("选择订单类型");
    }

    @OnClick({R.id.ic_back, R.id.oid_recharge_view,
            R.id.oid_get_view, R.id.phone_recharge_view,R.id.weizhang_view
    ,R.id.video_rech_view})
    public void onViewClicked(View view) {
        // Each case reads the clicked view's id, so a new row needs both a new id in the OnClick
        // list and a new case here; ids not listed never reach this method.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.oid_recharge_view:
                Intent intent = new Intent();
                // Both oil card rows open the same list screen; only this orderType extra (1 here,
                // 3 for the other oil card row) tells them apart.
                intent.putExtra("orderType", 1);
                intent.putExtra("title", "油卡充值订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, intent);
                break;
            case R.id.oid_get_view:
                Intent oilGetIntent = new Intent();
                oilGetIntent.putExtra("orderType", 3);
                oilGetIntent.putExtra("title", "油卡领取订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, oilGetIntent);
                break;
            case R.id.phone_recharge_view:
                Intent phoneIntent = new Intent();
                // The phone, violation query and video rows pass only a title, each to its own
                // list screen.
                phoneIntent.putExtra("title","手机充值订单");
                ActivityUtils.push(this, MyPhoneOrderListAct.class,phoneIntent);
                break;
            case R.id.weizhang_view:
                Intent weizhangIntent = new Intent();
                weizhangIntent.putExtra("title","违章查询订单");
                ActivityUtils.push(this, MyTrafficVQueryOrdeListrAct.class,weizhangIntent);
                break;
            case R.id.video_rech_view:
                Intent videoIntent = new Intent();
                videoIntent.putExtra("title","视频充值订单");
                ActivityUtils.push(this, MyVdieoRechOrderListAct.class,videoIntent);
                break;
        }
    }
}
