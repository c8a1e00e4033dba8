/*
 * Shows the phone top-up screen. onCreate inflates activity_phone_charge, binds the annotated
 * fields with ButterKnife and sets the title text, and onViewClicked receives clicks on seven ids.
 * Of those ids only ic_back has a case, which leaves through ActivityUtils.pop, and a click on any
 * other one returns without effect.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 手机充值
 */
public class PhoneChargeAct extends AppCompatActivity {

    /**
     * Each BindView id must be present in activity_phone_charge, or ButterKnife.bind fails when
     * the screen opens.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recharge_et_phone)
    EditText rechargeEtPhone;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    @BindView(R.id.recyclerview)
    SuperRecyclerView recyclerview;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    EditText yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.recharge_plan)
    TextView rechargePlan;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.select_taocan_name)
    TextView selectTaocanName;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.recharge_intro)
    TextView recharge_intro;
    @BindView(R.id.coupon_view)
    LinearLayout coupon_view;
    @BindView(R.id.plan_view)
    LinearLayout plan_view;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set, and titleName is null until this runs.
        ButterKnife.bind(this);
        titleName.setText("手机充值");
    }

    /**
     * Listing an id here also requires it in the layout, and the binding attaches the listener
     * that calls this method.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.jian_btn, R.id.jia_btn, R.id.recharge, R.id.coupon_view, R.id.plan_view})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view, so one method serves all seven ids.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }
}
