package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.RechargeSucceedFrag;

/**
 * 充值成功
 */
public class RechargeSucceedAct extends BasicFragmentActivity<RechargeSucceedFrag> {
}
