/*
 * Shows the title_frag screen headed 还款, with the back button shown and no right-hand button.
 */
package com.aldenia.app.view.fragment;

import android.os.Bundle;

import com.aldenia.app.view.viewholder.Title_frag;

/**
 * 还款
 */
public class RepaymentFrag extends BasicFragment<Title_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "还款", null);
    }
}
