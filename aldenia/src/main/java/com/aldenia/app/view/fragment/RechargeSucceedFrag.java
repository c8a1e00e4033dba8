/*
 * Shows the title_frag screen headed 充值成功, whose back button closes the screen.
 */
package com.aldenia.app.view.fragment;

import android.os.Bundle;

import com.aldenia.app.view.viewholder.Title_frag;

/**
 * 充值成功
 */
public class RechargeSucceedFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "充值成功", null);
    }
}
