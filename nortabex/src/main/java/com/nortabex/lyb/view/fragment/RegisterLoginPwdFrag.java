/*
 * Inflates include_title, sets its text from the title argument and makes the back button pop the
 * hosting activity. newInstance is the way to create this fragment, since onCreateView reads that
 * argument.
 */
package com.nortabex.lyb.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The page RegisterAct hosts: the title bar with the title it is given.
 */
public class RegisterLoginPwdFrag extends SupportFragment {

    public static RegisterLoginPwdFrag newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        RegisterLoginPwdFrag fragment = new RegisterLoginPwdFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null title leaves the title view empty.
        View view = inflater.inflate(R.layout.include_title, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(getArguments().getString("title"));
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        return view;
    }
}
