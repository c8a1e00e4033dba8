/*
 * Shows the title_frag screen headed 选择, with back shown and no right-hand button.
 */
package com.aldenia.app.view.fragment;

import android.os.Bundle;

import com.aldenia.app.view.viewholder.Title_frag;

/**
 * 选择
 */
public class SelectFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择", null);
    }
}
