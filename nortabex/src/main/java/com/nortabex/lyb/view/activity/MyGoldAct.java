package com.nortabex.lyb.view.activity;

import com.nortabex.lyb.view.fragment.MyGoldFrag;

/**
 * 我的金币
 */
public class MyGoldAct extends BasicFragmentActivity<MyGoldFrag> {
}
