/*
 * Feeds a ListView from the caller's list of point rewards, using the shared item_record row. The
 * title view takes what the points were for, the value view the signed amount and the note view
 * the time. Row ids are positions.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPointsBean;

import java.util.List;

/**
 * 积分明细: each row shows what the points were for, how many and the time.
 */
public class MyPointsAdapter extends BaseAdapter {

    private final Context context;
    private final List<MyPointsBean.DataBean.RewardBean> list;

    public MyPointsAdapter(Context context, List<MyPointsBean.DataBean.RewardBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        MyPointsBean.DataBean.RewardBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.item_value)).setText((bean.getIntegral() > 0 ? "+" : "") + bean.getIntegral());
        ((TextView) convertView.findViewById(R.id.item_note)).setText(bean.getAdd_time());
        return convertView;
    }
}
