/*
 * Shows the fuel card order detail layout under a fixed title and sends taps on five views to one
 * click handler. ButterKnife.bind fills the view fields only after setContentView has inflated the
 * layout, so those fields are usable only once onCreate has run that call.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.R;

/**
 * 油卡订单详情
 */
public class MyOilOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oid_name)
    TextView oidName;
    @BindView(R.id.oil_num)
    TextView oilNum;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.product_jifen_count)
    TextView productJifenCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.package_price)
    TextView packagePrice;
    @BindView(R.id.card_postage_price)
    TextView cardPostagePrice;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.yunfei_view)
    LinearLayout yunfei_view;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.title_intro)
    TextView title_intro;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_order_detail);
        // Must follow setContentView, because binding looks up each id in the inflated layout, and
        // a required id that is missing makes this call throw.
        ButterKnife.bind(this);
        titleName.setText("油卡订单详情");
    }

    /**
     * ButterKnife attaches this method to all five listed ids, so every tap on them arrives here
     * and the switch picks the action by view id.
     */
    @OnClick({R.id.ic_back, R.id.copy_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.package_detail_view})
    public void onViewClicked(View view) {
        // Only ic_back has a case, so taps on copy_btn, cancel_order_btn, pay_btn and
        // package_detail_view pass through the switch with no effect.
        switch (view.getId()) {
            case R.id.ic_back:
                // finish closes this screen and returns to the activity below it in the task.
                finish();
                break;
        }
    }
}
