package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.nortabex.lyb.view.viewholder.SelectCoupon_frag;

/**
 * 选择优惠券: shows the recharge the coupon is chosen for (months and amount); back returns no coupon.
 */
public class SelectCouponFrag extends BasicFragment<SelectCoupon_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择优惠券", null);
        Bundle args = getArguments();
        if (args != null) {
            viewHolder.coupon_order.setText("充值" + args.getInt("use_num") + "个月  金额" + args.getString("price") + "元");
        }
    }
}
