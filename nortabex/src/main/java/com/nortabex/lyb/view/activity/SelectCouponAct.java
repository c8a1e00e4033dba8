/*
 * Shows SelectCouponFrag through BasicFragmentActivity and adds nothing of its own.
 */
package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.SelectCouponFrag;

public class SelectCouponAct extends BasicFragmentActivity<SelectCouponFrag>{
}
