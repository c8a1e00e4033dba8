package com.aldenia.app.view.fragment;

import android.os.Bundle;

import com.aldenia.app.view.viewholder.Select_coupon_frag;

/**
 * 选择优惠券: shows the order it was opened for (use_num months, price yuan); backing out returns
 * no coupon.
 */
public class SelectCouponFrag extends BasicFragment<Select_coupon_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择优惠券", null);
        Bundle args = getArguments();
        if (args != null) {
            viewHolder.coupon_for.setText("充值" + args.getInt("use_num") + "个月  订单金额" + args.getString("price") + "元");
        }
    }
}
