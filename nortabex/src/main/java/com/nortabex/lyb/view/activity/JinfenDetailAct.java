/*
 * Points screen: it shows a single JinfenDetailFragment inside fl_container.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;

import com.nortabex.lyb.R;
import com.nortabex.lyb.view.fragment.JinfenDetailFragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 积分: hosts JinfenDetailFragment.
 */
public class JinfenDetailAct extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_fragment);
        // findFragment finds a fragment restored after recreation, so a second root fragment is
        // not loaded on top of it.
        if (findFragment(JinfenDetailFragment.class) == null) {
            loadRootFragment(R.id.fl_container, JinfenDetailFragment.newInstance());
        }
    }
}
