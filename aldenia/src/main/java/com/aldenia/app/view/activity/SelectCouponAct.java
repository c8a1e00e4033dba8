package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.SelectCouponFrag;

/**
 * 选择优惠券
 */

public class SelectCouponAct extends BasicFragmentActivity<SelectCouponFrag>{}
