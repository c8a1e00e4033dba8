/*
 * Inflates title_frag directly rather than through BasicFragment, sets a fixed title and makes the
 * back button pop the hosting activity. It loads no content of its own.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 积分商城
 */
public class ShopFrag extends SupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.title_frag, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("积分商城");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        return view;
    }
}
