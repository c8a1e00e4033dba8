/*
 * Sets the header to the title "意见反馈" once the hosting activity is created; its Title_frag holder
 * declares no views.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.nortabex.lyb.view.viewholder.Title_frag;

/**
 * 意见反馈
 */
public class YiJianFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "意见反馈", null);
    }
}
