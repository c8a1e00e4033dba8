package com.aldenia.app.view.activity;

import com.aldenia.app.view.fragment.YiJianFrag;

/**
 * 意见反馈
 */
public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {
}
