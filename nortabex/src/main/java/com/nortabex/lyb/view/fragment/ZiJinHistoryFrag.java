/*
 * Sets the header to the title "资金记录" once the hosting activity is created; its Title_frag holder
 * declares no views.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.nortabex.lyb.view.viewholder.Title_frag;

/**
 * 资金记录
 */
public class ZiJinHistoryFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金记录", null);
    }
}
