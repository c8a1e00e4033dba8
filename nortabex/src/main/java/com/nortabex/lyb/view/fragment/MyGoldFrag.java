/*
 * BasicFragment with Title_frag inflates title_frag. The header is set in onActivityCreated, once
 * the view exists.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.nortabex.lyb.view.viewholder.Title_frag;

/**
 * 我的金币
 */
public class MyGoldFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的金币", null);
    }
}
