package com.nortabex.lyb.view.viewholder;

import android.widget.ListView;
import android.widget.TextView;

/**
 * The views of SelectCouponFrag (layout selectcoupon_frag): what the coupon is chosen for, and the coupons.
 */
public class SelectCoupon_frag {
    public TextView coupon_order;
    public ListView coupon_list;
}
