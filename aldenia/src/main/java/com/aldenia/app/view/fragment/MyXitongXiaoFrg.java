/*
 * Builds its screen from title_frag directly rather than through a view holder. The title comes
 * from the news_flag passed to newInstance, and the back button closes the screen through
 * ActivityUtils.
 */
package com.aldenia.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 系统消息: the notices (news_flag 1) or the announcements (news_flag 2).
 */
public class MyXitongXiaoFrg extends SupportFragment {

    /**
     * Create it through this factory: onCreateView reads news_flag from the arguments, and a
     * fragment built without them has none.
     */
    public static MyXitongXiaoFrg newInstance(int news_flag) {
        Bundle args = new Bundle();
        args.putInt("news_flag", news_flag);
        MyXitongXiaoFrg fragment = new MyXitongXiaoFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.title_frag, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(getArguments().getInt("news_flag") == 2 ? "公告" : "通知");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        return view;
    }
}
