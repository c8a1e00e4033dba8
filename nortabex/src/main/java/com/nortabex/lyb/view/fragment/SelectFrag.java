/*
 * Through BasicFragment with Title_frag the view is title_frag. The header goes in
 * onActivityCreated, when the view is ready.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;

import com.nortabex.lyb.view.viewholder.Title_frag;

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
