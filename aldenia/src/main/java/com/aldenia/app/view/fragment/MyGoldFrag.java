/*
 * Shows the title_frag screen with the 我的金币 header and a working back button.
 */
package com.aldenia.app.view.fragment;

import android.os.Bundle;

import com.aldenia.app.view.viewholder.Title_frag;

/**
 * 我的金币
 */
public class MyGoldFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setHeader runs here because it reads getView, which exists only after onCreateView.
        setHeader(true, "我的金币", null);
    }
}
